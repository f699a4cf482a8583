/*
 * Declares each user action the right-to-work landing screen can emit; the two "tapped" data
 * classes carry the RightToWork entry the user acted on.
 */
package seek.base.profile.presentation.nextrole.righttowork.landing

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.profile.domain.model.RightToWork

sealed class NextRoleRightToWorkEvent : MviEvent {
    data object CloseTapped : NextRoleRightToWorkEvent()
    data class RightToWorkItemTapped(val rightToWork: RightToWork) : NextRoleRightToWorkEvent()
    data class VerifyRightToWorkTapped(val rightToWork: RightToWork) : NextRoleRightToWorkEvent()
    data object AddCountryTapped : NextRoleRightToWorkEvent()
    data object SavedTapped : NextRoleRightToWorkEvent()
}
