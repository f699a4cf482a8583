package seek.base.onboarding.presentation.ui.shared

/**
 * Holds slide offsets, forward-exit progress and content width, plus a callback receiving a
 * measured width.
 */
internal data class OnboardingSlideAnimationState(
    val entrySlideOffset: Float,
    val backSlideOffset: Float,
    val forwardExitProgress: Float,
    val onContentWidthMeasured: (Int) -> Unit,
    val contentWidth: Int
)
