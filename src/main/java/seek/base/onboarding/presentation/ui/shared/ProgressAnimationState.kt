package seek.base.onboarding.presentation.ui.shared

/**
 * Carries a progress bar's current value, optional start values for entry and back animations, and
 * animation flags.
 */
internal data class ProgressAnimationState(
    val currentValue: Float,
    val entryFromValue: Float?,
    val backFromValue: Float?,
    val animateBack: Boolean,
    val skipProgressBarEntryAnimation: Boolean,
    val animationKey: Int,
    val useForwardExitDurationForProgress: Boolean
)
