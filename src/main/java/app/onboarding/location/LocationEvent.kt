/*
 * Sealed set of MVI events that the location page sends, covering navigation, animation, adding
 * and removing locations, and handling save errors.
 */
package app.onboarding.location

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.onboarding.presentation.ui.shared.AnimationEvent as OnboardingAnimationEvent

sealed class LocationEvent : MviEvent {

    data object BackPressed : LocationEvent()

    data object ScreenDisplayed : LocationEvent()

    /**
     * Wraps the shared onboarding animation event so it can travel through this page's event
     * stream.
     */
    data class AnimationEvent(val event: OnboardingAnimationEvent) : LocationEvent()

    data object AddLocationPressed : LocationEvent()

    data class LocationRemoved(val location: JobLocationSelectionUi) : LocationEvent()

    data object ContinuePressed : LocationEvent()

    data object DismissSaveError : LocationEvent()
}
