package reviewscreen

import seek.base.apply.presentation.apply.screen.review.types.ReviewAction

/**
 * The compose review page's events: shown, the submit pressed, or a press of one of its sections
 * (the apply review's [ReviewAction] for it).
 */
sealed class ReviewEvent {
    data object Shown : ReviewEvent()

    data object SubmitClicked : ReviewEvent()

    data class Action(val action: ReviewAction) : ReviewEvent()
}
