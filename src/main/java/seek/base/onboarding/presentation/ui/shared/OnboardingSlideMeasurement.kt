package seek.base.onboarding.presentation.ui.shared

/**
 * Pairs a slide animation state with a width in pixels.
 */
internal class OnboardingSlideMeasurement(
    val animationState: OnboardingSlideAnimationState,
    val widthPx: Int
)
