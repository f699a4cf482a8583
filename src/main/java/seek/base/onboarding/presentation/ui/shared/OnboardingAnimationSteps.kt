package seek.base.onboarding.presentation.ui.shared

import seek.base.onboarding.presentation.navigation.OnboardingStepInfo

/**
 * The step leaves forward: its content slides out while the progress bar moves on to [next].
 */
internal fun OnboardingAnimationState.playForwardExit(next: OnboardingStepInfo) = copy(
    progressHeaderPreview = next,
    stepMotion = stepMotion.copy(playForwardExitAnimation = true),
)

/**
 * The step leaves backward: its content slides back out.
 */
internal fun OnboardingAnimationState.playBackExit() = copy(
    animateBackNavigation = true,
    stepMotion = stepMotion.copy(playBackExitAnimation = true),
)

/**
 * The state once the step's layout reports [event]: the finished phase's flags cleared.
 */
internal fun OnboardingAnimationState.after(event: AnimationEvent) = when (event) {
    AnimationEvent.ForwardExitAnimationCompleted -> copy(
        progressHeaderPreview = null,
        stepMotion = stepMotion.copy(playForwardExitAnimation = false),
    )
    AnimationEvent.BackAnimationCompleted, AnimationEvent.BackExitAnimationCompleted -> copy(
        animateBackNavigation = false,
        stepMotion = stepMotion.copy(playBackExitAnimation = false),
    )
    AnimationEvent.SkipEntryAnimationConsumed -> copy(
        stepMotion = stepMotion.copy(skipParallaxEntryAnimation = false, skipProgressBarEntryAnimation = false),
    )
}
