/*
 * Segment event with a constant name whose data is the tracking map passed in, unmodified.
 */
package seek.base.apply.presentation.apply.tracking.rolerequirement

import seek.base.common.tracking.SegmentEvent

class ApplyQuestionAnswerDoneTapped(
    trackingData: Map<String, Any>
) : SegmentEvent() {
    override val eventName = "apply_question_answer_done_tapped"
    override val data = trackingData
}
