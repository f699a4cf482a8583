/*
 * User inputs to the picker are going back, choosing an option (which carries the full
 * RightToWorkOption) and asking to delete the current choice.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.profile.domain.model.RightToWorkOption

sealed class NextRoleRightToWorkPickerEvent : MviEvent {
    data object BackTapped : NextRoleRightToWorkPickerEvent()

    data class RightToWorkOptionSelected(val rightToWorkOption: RightToWorkOption) : NextRoleRightToWorkPickerEvent()

    data object DeleteTapped : NextRoleRightToWorkPickerEvent()
}
