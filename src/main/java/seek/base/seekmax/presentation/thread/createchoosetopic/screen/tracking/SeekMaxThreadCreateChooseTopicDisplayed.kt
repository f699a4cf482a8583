/*
 * Segment event sent when the choose-topic screen for a new thread appears, carrying a fixed event
 * name and the action origin as its only data.
 */
package seek.base.seekmax.presentation.thread.createchoosetopic.screen.tracking

import seek.base.common.tracking.SegmentEvent

data class SeekMaxThreadCreateChooseTopicDisplayed(private val actionOrigin: String) : SegmentEvent() {
    override val eventName = "seekmax_create_thread_choose_topic_displayed"
    override val data: Map<String, Any> = mapOf(
        "actionOrigin" to actionOrigin
    )

}
