/*
 * Forwards each list emitted by the options flow to the view model, which replaces the screen
 * state with it.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import kotlinx.coroutines.flow.FlowCollector
import seek.base.profile.domain.model.RightToWorkOption

internal class RightToWorkOptionsCollector(
    private val viewModel: NextRoleRightToWorkPickerViewModel
) : FlowCollector<List<RightToWorkOption>> {
    override suspend fun emit(value: List<RightToWorkOption>) {
        viewModel.showOptions(value)
    }
}
