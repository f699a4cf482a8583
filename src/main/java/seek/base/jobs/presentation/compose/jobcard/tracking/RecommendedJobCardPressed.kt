package seek.base.jobs.presentation.compose.jobcard.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin

/**
 * A recommended job card was pressed. [tappedAction] is the list the card is in, [index] its
 * position in that list, [elementClicked] the part of the card that was pressed.
 */
class RecommendedJobCardPressed(
    jobId: String,
    tappedAction: String,
    index: String,
    elementClicked: String,
    jobViewOrigin: JobViewOrigin?,
) : SegmentEvent() {
    override val eventName = "recommended_job_card_pressed"
    override val data = mapOf(
        "job_id" to jobId,
        "tapped_action" to tappedAction,
        "index" to index,
        "element_clicked" to elementClicked,
        "job_view_origin" to jobViewOrigin?.value,
    )
}
