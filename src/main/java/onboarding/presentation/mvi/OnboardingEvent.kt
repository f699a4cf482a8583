/*
 * Closed set of inputs that the onboarding screen reports as MVI events.
 */
package onboarding.presentation.mvi

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class OnboardingEvent : MviEvent {
    data class FirstNameChanged(val firstName: String) : OnboardingEvent()

    data class LastNameChanged(val lastName: String) : OnboardingEvent()

    data object ScreenDisplayed : OnboardingEvent()

    data object ContinuePressed : OnboardingEvent()

    data object BackPressed : OnboardingEvent()

    data object DismissSaveError : OnboardingEvent()

    /**
     * Wraps the shared animation event type, which has the same simple name, so that type is
     * written fully qualified here.
     */
    data class AnimationEvent(val event: seek.base.onboarding.presentation.ui.shared.AnimationEvent) : OnboardingEvent()
}
