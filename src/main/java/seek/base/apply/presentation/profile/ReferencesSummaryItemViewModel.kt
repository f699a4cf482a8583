/*
 * Backs the references row of the apply profile summary. refresh collects the profile's reference
 * checks, mapResult turns each result into the row's visibility and subtitle, and onEdit opens the
 * references screen. mapResult sets selectedCheck, which onEdit reads, so Edit does nothing until
 * a non-null result has been mapped with a selected check. The title never changes, while the
 * subtitle and visibility LiveData change on each mapped emission.
 */
package seek.base.apply.presentation.profile

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import itemfactory.ItemFactoryHelper
import seek.base.apply.domain.model.profile.ApplyReferenceCheck
import seek.base.apply.domain.model.profile.ProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.presentation.ApplyNavigator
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
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ReferencesSummaryItemViewModel(
    private val applyNavigator: ApplyNavigator,
    private val viewModelInjectorProvider: ViewModelInjectorProvider,
    private val getProfileApplyReferenceChecks: GetProfileApplyReferenceChecks,
    private val trackingContext: TrackingContext,
) : BaseViewModel(), SummaryItemViewModel {

    /**
     * Set on every mapResult call. It stays null before the first result or when the result has no
     * selected check, which makes onEdit do nothing.
     */
    private var selectedCheck: ApplyReferenceCheck? = null

    private var injector: ViewModelInjector =
        ItemFactoryHelper.createItemFactory(viewModelInjectorProvider.provideInjector(), coroutineScope)

    /**
     * Has no value until mapResult takes the non-empty branch. When the count later drops to zero,
     * the old subtitle stays and the row is hidden instead.
     */
    private val subtitleData = MutableLiveData<StringOrRes>()
    private val subtitle: LiveData<StringOrRes> = subtitleData
    private val title: StringResource = StringResource(R.string.staged_apply_profile_references_section_title)
    /**
     * Starts as true, so the row shows before the first result arrives.
     */
    private val visibilityData: MutableLiveData<Boolean> = MutableLiveData(true)
    private val visibility: LiveData<Boolean> = visibilityData

    override fun refresh() {
        launchSafely {
            // Collection goes on for later emissions, and a null emission is skipped without
            // changing any state.
            getProfileApplyReferenceChecks.execute().collect { checks ->
                updateState(mapResult(checks ?: return@collect))
            }
        }
    }

    override fun getSubtitle() = subtitle
    override fun isVisible() = visibility
    override fun getTitle() = title

    fun mapResult(result: ProfileApplyReferenceChecks): ViewModelState {
        selectedCheck = result.selectedReferenceCheck

        // Picks the profile check whose id equals the selected InProgress check's
        // referenceCheckId. With any other kind of selection, the id is compared against null.
        val referenceCheck = result.profileReferenceChecks?.find { it.id == (result.selectedReferenceCheck as? ApplyReferenceCheck.InProgress)?.referenceCheckId}
        // A missing list, no matching check or null references all give 0, which hides the row.
        val referenceCount = referenceCheck?.references?.size ?: 0
        when (referenceCount == 0) {
            true -> {
                visibilityData.value =  false
            }
            false -> {
                visibilityData.value = true
                // Only an InProgress selection whose isIncluded is false gets the not-included
                // message. Every other non-empty case shows the count.
                if ((result.selectedReferenceCheck as? ApplyReferenceCheck.InProgress) != null && (result.selectedReferenceCheck as ApplyReferenceCheck.InProgress).isIncluded == false) {
                    subtitleData.value = StringResource(R.string.staged_apply_profile_references_no_references_included_message)
                }
                else {
                    // For example, 3 references pick the plural form for quantity 3 and fill its
                    // placeholder with 3.
                    subtitleData.value =
                        ParameterizedPluralStringResource(
                            R.plurals.staged_apply_profile_references_count,
                            referenceCount,
                            listOf(referenceCount),
                        )
                }
            }
        }
        // Returned even when the row is hidden.
        return HasData
    }

    override fun onEdit() {
        // Navigation only needs a loaded selection, and the check itself is not passed on.
        when (selectedCheck) {
            null -> { }
            else -> applyNavigator.openReferences(trackingContext)
        }
    }
}
