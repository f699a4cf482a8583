package seek.base.onboarding.presentation.ui.shared

/**
 * Semantic animation lifecycle events emitted by an onboarding step.
 */
sealed interface AnimationEvent {
    /** Signals that the "consume skip entry animation" event has been handled. */
    data object SkipEntryAnimationConsumed : AnimationEvent

    /** Signals that the backward entry animation completed. */
    data object BackAnimationCompleted : AnimationEvent

    /** Signals that the forward exit animation completed. */
    data object ForwardExitAnimationCompleted : AnimationEvent

    /** Signals that the backward (pop) exit animation completed. */
    data object BackExitAnimationCompleted : AnimationEvent
}
