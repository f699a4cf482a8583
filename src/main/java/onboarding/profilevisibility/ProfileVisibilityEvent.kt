/*
 * Lists the inputs the profile visibility screen sends to its MVI component. Signals with no
 * payload are data objects, and events that need data carry it.
 */
package onboarding.profilevisibility

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.onboarding.presentation.ui.shared.AnimationEvent as OnboardingAnimationEvent

sealed class ProfileVisibilityEvent : MviEvent {

    data object ScreenDisplayed : ProfileVisibilityEvent()
    data object BackPressed : ProfileVisibilityEvent()
    data object ContinuePressed : ProfileVisibilityEvent()
    data object DismissSaveError : ProfileVisibilityEvent()

    data class AnimationEvent(val event: OnboardingAnimationEvent) : ProfileVisibilityEvent()

    /**
     * Carries the screen title, which matches the screenTitle field of OpenLearnMoreScreen.
     */
    data class LearnMorePressed(val screenTitle: String) : ProfileVisibilityEvent()

    data class VisibilityOptionSelected(val option: ProfileVisibilityOptionUiState) : ProfileVisibilityEvent()
}
