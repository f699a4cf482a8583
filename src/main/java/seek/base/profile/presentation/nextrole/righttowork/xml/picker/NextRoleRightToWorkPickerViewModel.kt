/*
 * Loads the right-to-work options for one country and lets the user pick one or clear the current
 * one. The outcome is reported through a shared view model's action LiveData rather than returned.
 * Construction seeds that LiveData with an Initial action. Picking an option posts Updated and
 * deleting posts Removed, and each is followed by navigating back. refresh collects the options
 * flow and turns each emission into option items plus a loading, data, empty or error state. Each
 * item's selected flag comes from whichever right to work the shared action holds.
 */
package seek.base.profile.presentation.nextrole.righttowork.xml.picker

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding
import scoping.withScope
import seek.base.common.model.ErrorReason
import seek.base.common.repository.input.OptionsInput
import seek.base.common.utils.Logger
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchSafelyWithError
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.IsError
import seek.base.core.presentation.viewmodel.IsLoading
import seek.base.core.presentation.viewmodel.NoData
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.base.profile.domain.model.RightToWork
import seek.base.profile.domain.model.RightToWorkOption
import seek.base.profile.domain.model.RightToWorkType
import seek.base.profile.domain.usecase.nextrole.righttowork.GetNextRightToWorkOptionsByCountryCode
import seek.base.profile.presentation.R
import seek.base.profile.presentation.ProfilePresentationItems
import seek.base.profile.presentation.nextrole.NextRoleNavigator
import seek.base.profile.presentation.nextrole.righttowork.tracking.DeleteRightToWorkPressed
import seek.base.core.presentation.tracking.TrackingContext

internal class NextRoleRightToWorkPickerViewModel (
    rightToWorkInitial: RightToWork,
    private val getProfileNextRightToWorkOptionsByCountryCode: GetNextRightToWorkOptionsByCountryCode,
    private val nextRoleNavigator: NextRoleNavigator,
    private val isFeatureToggleOn: IsFeatureToggleOn,
    private val trackingContext: TrackingContext,
    private val trackingTool: TrackingTool,
    viewModelInjectorProvider: ViewModelInjectorProvider,
) : BaseViewModel<List<RightToWorkOption>>() {
    private val rightToWork = rightToWorkInitial

    /**
     * The shared view model comes from an injector bound to this view model's scope. It is
     * declared above the init block that writes to it, and Kotlin runs initializers in that order.
     */
    private val injector: ViewModelInjector = viewModelInjectorProvider.injector().withScope(scope)
    private val sharedViewModel: NextRoleRightToWorkPickerSharedViewModel =
        injector.createSharedViewModel(NextRoleRightToWorkPickerSharedViewModel::class, null, Bundle(), null)

    init {
        // Set with value rather than posted, so chosenRightToWork can read Initial straight away.
        sharedViewModel.actionLiveData().value = RightToWorkPickerAction.Initial(rightToWorkInitial)
    }

    val countryName = SimpleString(rightToWork.country.name)

    val options = MutableLiveData<List<RightToWorkOptionItem>>()
    val items: ItemBinding<RightToWorkOptionItem> = ItemBinding.of(
        ProfilePresentationItems.selectorTextItem,
        R.layout.profile_fragment_next_role_selector_text_item
    )


    private val deleteEnabled = MutableLiveData<Boolean>()
    val deleteEnabledLiveData: LiveData<Boolean> = deleteEnabled

    init {
        launchSafely {
            // Delete is offered only when the incoming right to work already has a type with an
            // id.
            deleteEnabled.value = hasTypeId()
        }
    }

    private fun hasTypeId() = rightToWork.type?.id != null

    /**
     * Flags are posted, so they change later on the main thread. Nothing happens if no options are
     * loaded yet.
     */
    private fun updateSelection(rightToWorkTypeId: String) {
        options.value?.forEach {
            it.selected().postValue(it.option().id == rightToWorkTypeId)
        }
    }

    private fun RightToWorkOption.toRightToWorkType() =
        RightToWorkType(id, description, formattedDescription)

    /**
     * Example: with options A and B and a chosen type id of B, A is unselected and B is selected.
     * Clicking A posts Updated with a copy carrying A's type and its verificationUrl as evidence.
     * It then flags A selected and B not, and navigates back.
     */
    private fun RightToWorkOption.toOptionItem(): RightToWorkOptionItem {
        val isSelect = id == chosenRightToWork()?.type?.id
        return RightToWorkOptionItem(this, isSelect) {
            sharedViewModel.actionLiveData().postValue(
                RightToWorkPickerAction.Updated(
                    rightToWork.copy(
                        type = it.toRightToWorkType(),
                        evidenceUrl = it.verificationUrl,
                    )
                )
            )
            updateSelection(this.id)
            nextRoleNavigator.navigateBack()
        }
    }

    override fun refresh() {
        setState(IsLoading)
        val input = OptionsInput(rightToWork.country.countryCode)
        // Each emission of the options flow replaces both the state and the option list. Any
        // failure maps through errorToState.
        launchSafelyWithError({
            getProfileNextRightToWorkOptionsByCountryCode(input).collect {
                setState(dataToState(it))
            }
        }) {
            setState(errorToState(it.reason))
        }
    }

    override fun errorToState(reason: ErrorReason): ViewModelState = when (reason) {
        is ErrorReason.NoNetwork -> IsError.NoNetwork()
        is ErrorReason.UserFacingError -> IsError.Details(errorDetailsMessage = SimpleString(reason.errorMessage))
        else -> IsError.Details()
    }

    override fun dataToState(result: List<RightToWorkOption>): ViewModelState {
        options.postValue(
            result.map {
                it.toOptionItem()
            }
        )

        // An empty result still replaces the items with an empty list before NoData is reported.
        return if (result.isEmpty()) {
            NoData
        } else {
            HasData
        }
    }

    fun chosenRightToWork(): RightToWork? {
        // Updated is posted, so right after a click this can still return the earlier value until
        // the main thread delivers it. A Removed or unset action is logged as an error and gives
        // null, which leaves every option unselected.
        return when (val action = sharedViewModel.actionLiveData().value) {
            is RightToWorkPickerAction.Initial -> action.rightToWork
            is RightToWorkPickerAction.Updated -> action.rightToWork
            else -> {
                Logger.error(
                    IllegalStateException("Cannot get chosenRightToWork in RTW picker page"),
                    "RightToWorkPickerAction: $action"
                )
                null
            }
        }
    }

    fun onDeletePressed() {
        trackingTool.track(DeleteRightToWorkPressed(trackingContext))
        // Only the country is carried in the Removed action; no type or evidence is sent.
        sharedViewModel.actionLiveData().postValue(
            RightToWorkPickerAction.Removed(rightToWork.country)
        )
        nextRoleNavigator.navigateBack()
    }
}
