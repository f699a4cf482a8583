/*
 * An analytics event for a failed unsave. Its only properties are the job id and the referring
 * page.
 */
package seek.base.jobs.presentation.snippet.events

import seek.base.common.tracking.SegmentEvent

/**
 * Sent when removing a saved job fails.
 */
class JobUnsaveErrored(
    jobId: Int,
    referringPage: String,
) : SegmentEvent() {
    override val eventName = "job_unsave_errored"
    override val data = mapOf(
        "job_id" to jobId,
        "referring_page" to referringPage,
    )
}
