/*
 * Segment event with a fixed name whose payload combines two maps, the second of which may hold
 * null values.
 */
package seek.base.apply.presentation.apply.tracking.rolerequirement

import seek.base.common.tracking.SegmentEvent

class QuestionnaireQuestionHtmlLinkTapped(
    data: Map<String, Any>,
    trackingData: Map<String, Any?>,
) : SegmentEvent() {
    override val eventName = "questionnaire_question_html_link_tapped"
    /**
     * Here data is the constructor parameter, not the property; trackingData values override it on
     * duplicate keys, and nulls pass through.
     */
    override val data = data + trackingData
}
