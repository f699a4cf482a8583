/*
 * Segment event with a fixed name; its payload is simply the tracking map given at construction.
 */
package seek.base.apply.presentation.apply.tracking.rolerequirement

import seek.base.common.tracking.SegmentEvent

class ApplyReviewQuestionsDisplayed(
    trackingData: Map<String, Any>
) : SegmentEvent() {
    override val eventName = "apply_review_questions_displayed"
    override val data = trackingData
}
