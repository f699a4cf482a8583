package seek.base.apply.presentation.compose.screen.review.types

/**
 * The compose review's strong-interest events: the toggle and its learn-more link.
 */
sealed class ReviewEvent {
    sealed class StrongInterestEvent : ReviewEvent() {
        data class StrongInterestToggle(val value: Boolean) : StrongInterestEvent()

        data object StrongInterestLearnMore : StrongInterestEvent()
    }
}
