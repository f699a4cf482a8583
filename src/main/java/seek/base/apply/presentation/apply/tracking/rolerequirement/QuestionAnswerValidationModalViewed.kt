/*
 * Segment event with a fixed name whose payload merges the shared tracking map with event-specific
 * extra values.
 */
package seek.base.apply.presentation.apply.tracking.rolerequirement

import seek.base.common.tracking.SegmentEvent

class QuestionAnswerValidationModalViewed(
    private val trackingData: Map<String, Any>,
    private val extraData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "question_answer_validation_modal_viewed"
    /**
     * Kotlin map addition keeps the right-hand value on duplicate keys, so extraData wins over
     * trackingData.
     */
    override val data = trackingData + extraData
}
