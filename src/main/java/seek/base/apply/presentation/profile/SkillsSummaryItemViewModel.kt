/*
 * Backs the skills row of the apply profile summary. refresh collects the user's skills, and
 * mapResult turns each list into a count subtitle. onEdit opens the skills screen marked as coming
 * from the apply flow. The title and visibility never change, so only the subtitle follows the
 * data.
 */
package seek.base.apply.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import itemfactory.ItemFactoryHelper
import profileorigin.ProfileOriginTracking
import seek.base.apply.presentation.R
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.base.profile.domain.model.skills.Skill
import seek.base.profile.domain.usecase.skills.GetSkills
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin
import seek.base.core.presentation.tracking.TrackingContext

class SkillsSummaryItemViewModel(
    private val profileNavigator: ProfileNavigator,
    private val viewModelInjectorProvider: ViewModelInjectorProvider,
    private val getSkills: GetSkills,
    private val trackingContext: TrackingContext,
): BaseViewModel(), SummaryItemViewModel {

    private var injector: ViewModelInjector =
        ItemFactoryHelper.createItemFactory(viewModelInjectorProvider.provideInjector(), coroutineScope)

    private val subtitleData = MutableLiveData<StringOrRes>()
    private val subtitle: LiveData<StringOrRes> = subtitleData
    private val title: StringResource = StringResource(R.string.staged_apply_skills_summary_title)
    /**
     * Never updated, so the skills row always reports itself visible.
     */
    private val visibility: LiveData<Boolean> = MutableLiveData(true)

    override fun refresh() {
        launchSafely {
            // Each emitted list replaces the subtitle, so the row follows changes to the skills
            // while collection runs.
            getSkills().collect {
                updateState(mapResult(it))
            }
        }
    }

    override fun getSubtitle() = subtitle
    override fun isVisible() = visibility
    override fun getTitle() = title

    fun mapResult(skills: List<Skill>): ViewModelState {
        // An empty list still sets a subtitle, using quantity 0. For example, 5 skills pick the
        // plural form for 5 and pass 5 as its argument.
        subtitleData.value = ParameterizedPluralStringResource(
            R.plurals.staged_apply_skills_summary_message,
            skills.size,
            listOf(skills.size)
        )
        // Always HasData, whatever the list size.
        return HasData
    }

    override fun onEdit() {
        launchSafely {
            // Adds APPLY profile-origin feature data to the tracking context, so the skills screen
            // gets the apply origin in its tracking context as well as through FlowOrigin.APPLY.
            val deeperLevelContext = trackingContext.withFeatureData(ProfileOriginTracking(ProfileTrackingActionOrigin.APPLY).toMap())
            profileNavigator.showSkillsScreen(deeperLevelContext, FlowOrigin.APPLY)
        }
    }
}
