/*
 * Events the profile visibility screen emits when the user picks a visibility option or taps the
 * approachability switch.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import seek.base.core.presentation.ui.mvi.component.MviEvent
import onboarding.profilevisibility.ProfileVisibilityOptionUiState

sealed class ProfileVisibilityAction: ProfileVisibilityIntent, MviEvent {
    data class UpdateVisibilityLevel(val option: ProfileVisibilityOptionUiState): ProfileVisibilityAction()
    /**
     * Carries no data, so one shared instance serves every tap.
     */
    data object ApproachabilitySwitchTapped: ProfileVisibilityAction()
}
