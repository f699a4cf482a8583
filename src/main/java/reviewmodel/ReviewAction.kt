package reviewmodel

import seek.base.core.presentation.tracking.TrackingContext

/**
 * What the compose review's view model is asked to do.
 */
sealed class ReviewAction {
    /** The application was sent; [trackingContext] carries the review's flags. */
    data class Submit(val jobId: String, val trackingContext: TrackingContext) : ReviewAction()
}
