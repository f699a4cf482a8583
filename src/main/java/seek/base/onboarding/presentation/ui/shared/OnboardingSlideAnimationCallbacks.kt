package seek.base.onboarding.presentation.ui.shared

/**
 * Groups four callbacks reporting finished back or exit slides and a consumed skipped entry
 * animation.
 */
internal data class OnboardingSlideAnimationCallbacks(
    val onBackAnimationCompleted: () -> Unit,
    val onForwardExitAnimationCompleted: () -> Unit,
    val onBackExitAnimationCompleted: () -> Unit,
    val onSkipEntryAnimationConsumed: () -> Unit
)
