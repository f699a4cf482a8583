/*
 * Drives a screen that lists the right-to-work options for one country and turns taps into
 * navigation actions. On construction it starts collecting the options flow for args.countryCode;
 * RightToWorkOptionsCollector passes each emitted list back to showOptions. The state moves from
 * Loading to Data for each emission, or to Error if the fetch fails. Events never change the
 * state. They only record a tracking event and then emit a navigation action built from the route
 * args.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import androidx.compose.runtime.internal.StabilityInferred
import contentstate.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import screennavigation.CloseScreen
import seek.base.common.repository.RepositoryParam.StringParam
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.RightToWorkOption
import seek.base.profile.domain.usecase.nextrole.righttowork.GetNextRightToWorkOptionsByCountryCode
import seek.base.profile.presentation.nextrole.righttowork.tracking.DeleteRightToWorkPressed
import seek.base.profile.presentation.nextrole.righttowork.tracking.ProfileNextRoleAddRightToWorkTapped
import seek.base.profile.presentation.nextrole.righttowork.tracking.ProfileNextRoleEditRightToWorkTapped

@StabilityInferred(parameters = 0)
class NextRoleRightToWorkPickerViewModel(
    private val args: NextRoleRightToWorkPickerRouteArgs,
    private val getRightToWorkOptionsByCountryCode: GetNextRightToWorkOptionsByCountryCode,
    private val trackingTool: TrackingTool
) : MviViewModel<ContentState<NextRoleRightToWorkPickerPageState>, NextRoleRightToWorkPickerEvent, NextRoleRightToWorkPickerAction>() {

    private val countryName = SimpleString(args.countryName)
    /**
     * The country name is the title in Loading, Error and Data alike, so the title is visible
     * before any options arrive.
     */
    override val state = MutableStateFlow<ContentState<NextRoleRightToWorkPickerPageState>>(ContentState.Loading(screenTitle = countryName))

    init {
        // countryName and state are declared above this block, so both are already set when the
        // fetch writes to state.
        fetchRightToWorkOptions()
    }

    private fun fetchRightToWorkOptions() {
        val input = StringParam(args.countryCode)
        // The onError branch replaces whatever state is current, including options already shown,
        // with Error while keeping the country title.
        launchWithErrorHandling(block = {
            getRightToWorkOptionsByCountryCode.execute(input)
                .collect(RightToWorkOptionsCollector(this@NextRoleRightToWorkPickerViewModel))
        }, onError = { error ->
            state.value = ContentState.Error(error.errorReason, countryName)
        })
    }

    internal fun showOptions(rightToWorkOptions: List<RightToWorkOption>) {
        // Each list the flow emits replaces the whole state, so a later emission overwrites an
        // earlier one rather than merging with it. The preselected type always comes from the
        // route args, not from any earlier selection.
        state.value = ContentState.Data(
            NextRoleRightToWorkPickerPageState(
                rightToWorkOptions,
                args.rightToWorkTypeId,
                false,
                null
            ),
            screenTitle = countryName,
        )
    }

    override fun handleEvent(event: NextRoleRightToWorkPickerEvent) {
        when (event) {
            is NextRoleRightToWorkPickerEvent.BackTapped -> closePicker()
            is NextRoleRightToWorkPickerEvent.RightToWorkOptionSelected -> {
                // Tracking happens before navigation so the tap is recorded even if navigating
                // closes this screen.
                trackEditOrAddTapped()
                selectRightToWorkOption(event.rightToWorkOption)
            }
            is NextRoleRightToWorkPickerEvent.DeleteTapped -> {
                trackDeletePressed()
                // Deleting needs only the country code; no option is passed along.
                navigateToRightToWorkOptions()
            }
        }
    }

    private fun closePicker() = navigate(NextRoleRightToWorkPickerAction.Common(CloseScreen))

    private fun navigateToRightToWorkOptions() =
        navigate(NextRoleRightToWorkPickerAction.NavigateAndDeleteRightToWorkOption(args.countryCode))

    private fun selectRightToWorkOption(rightToWorkOption: RightToWorkOption) =
        navigate(
            NextRoleRightToWorkPickerAction.NavigateAndUpdateRightToWorkOption(
                args.countryCode,
                rightToWorkOption
            )
        )

    private fun trackDeletePressed() {
        trackingTool.track(DeleteRightToWorkPressed(args.trackingContext))
    }

    private fun trackEditOrAddTapped() {
        // An existing id means the user is editing a right to work; otherwise the selection counts
        // as adding a new one.
        if (!args.rightToWorkId.isNullOrEmpty()) {
            trackingTool.track(ProfileNextRoleEditRightToWorkTapped())
        } else {
            trackingTool.track(ProfileNextRoleAddRightToWorkTapped())
        }
    }
}
