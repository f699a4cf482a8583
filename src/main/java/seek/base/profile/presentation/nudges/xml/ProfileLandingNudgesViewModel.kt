/*
 * Holds the profile landing nudges in LiveData, which is filled by setInitialNudges or by refresh.
 * refresh collects a flow from GetProfileLandingNudges and reports each emitted list to
 * NudgeTracker. items turns each nudge into an item view model taken from the injector, and
 * itemBinder picks that item's layout by its tone. A click on an item is tracked first and then
 * passed to handleClick with the navigator.
 */
package seek.base.profile.presentation.nudges.xml

import itemstate.ItemStateFactory
import itemkey.NudgeKey
import me.tatarka.bindingcollectionadapter2.OnItemBind
import tracking.NudgeTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import seek.base.core.presentation.exceptions.runSafely
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTone
import seek.base.profile.domain.usecase.nudges.GetProfileLandingNudges
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.views.resolvedActionText
import seek.base.profile.presentation.views.resolvedText

internal class ProfileLandingNudgesViewModel(
    val getProfileLandingNudges: GetProfileLandingNudges,
    val profileNavigator: ProfileNavigator,
    val nudgeTracker: NudgeTracker,
    viewModelInjectorProvider: ViewModelInjectorProvider,
) : BaseViewModel() {
    private val viewModelInjector = viewModelInjectorProvider.provideInjector()
    /**
     * Keeps the running collection so the next refresh can cancel it.
     */
    private var refreshJob: Job? = null

    private val nudgesLiveData = MutableLiveData<List<ProfileLandingNudge>>()
    val items = nudgesLiveData.map { nudges ->
        nudges?.map { it.mapToViewModel() }
    }

    @Suppress("UNUSED_PARAMETER")
    val itemBinder = OnItemBind<ProfileLandingNudgeItemViewModel> { itemBinding, position, item ->
        when (item.tone) {
            ProfileLandingNudgeTone.Promote -> itemBinding.set(seek.base.profile.presentation.BR.itemState, R.layout.profile_nudges_promote_list_item)
            ProfileLandingNudgeTone.Info -> itemBinding.set(seek.base.profile.presentation.BR.itemState, R.layout.profile_nudges_info_list_item)
        }
    }

    /**
     * An empty list gives false, and a null list gives null.
     */
    val hasNudges = items.map { it?.isNotEmpty() }

    fun refresh() {
        // Stops the earlier collection first, so two flows never interleave their writes to
        // nudgesLiveData.
        refreshJob?.cancel()
        refreshJob = runSafely {
            getProfileLandingNudges.getNudges().collect { nudges ->
                nudgesLiveData.value = nudges
                // This runs on every emission, so a flow that emits twice reports two loads.
                nudgeTracker.trackNudgesLoaded(nudges)
            }
        }
    }

    fun setInitialNudges(initialNudges: List<ProfileLandingNudge>) {
        // The next emission from refresh overwrites this list.
        nudgesLiveData.value = initialNudges
    }

    fun trackDisplayedNudges() {
        // This is null if neither setInitialNudges nor refresh has set a value yet.
        nudgeTracker.trackNudgesDisplayed(nudgesLiveData.value)
    }

    private fun ProfileLandingNudge.mapToViewModel() =
        viewModelInjector.getOrCreate(ProfileLandingNudgeItemViewModel::class, NudgeKey(toString())) {
            ItemStateFactory.create(
                resolvedText(),
                resolvedActionText(),
                {
                    nudgeTracker.trackNudgeClicked(this)
                    handleClick(
                        nudge = this,
                        profileNavigator = profileNavigator,
                        nudgeClickAction = nudgeTracker.nudgeClickAction
                    )
                },
                tone
            )
        }
}
