package seek.base.jobs.presentation.save.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

/**
 * The save-button events of a job: pressed, then succeeded or errored; the same for unsave.
 * [referringPage] is the list the job was saved from (JobProductType.value). The job's
 * recommender metadata, when the context has it, goes with pressed and succeeded events.
 */
private fun jobSaveData(jobId: Int, referringPage: String, trackingContext: TrackingContext?) =
    mapOf(
        "job_id" to jobId,
        "referring_page" to referringPage,
    ) + (trackingContext?.getItem(TrackingContextItem.SolMetaData)?.let { mapOf("sol_tracking_data" to it) } ?: emptyMap())

class JobSavePressed(
    jobId: Int,
    referringPage: String,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "job_save_pressed"
    override val data = jobSaveData(jobId, referringPage, trackingContext)
}

class JobSaveSucceeded(
    jobId: Int,
    referringPage: String,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "job_save_succeeded"
    override val data = jobSaveData(jobId, referringPage, trackingContext)
}

class JobSaveErrored(
    jobId: Int,
    referringPage: String,
) : SegmentEvent() {
    override val eventName = "job_save_errored"
    override val data = jobSaveData(jobId, referringPage, null)
}

/**
 * [undoId] identifies the unsave a later undo would revert; none is sent when absent.
 */
class JobUnsavePressed(
    jobId: Int,
    referringPage: String,
    trackingContext: TrackingContext,
    undoId: String?,
) : SegmentEvent() {
    override val eventName = "job_unsave_pressed"
    override val data = jobSaveData(jobId, referringPage, trackingContext) +
        (undoId?.let { mapOf("undo_id" to it) } ?: emptyMap())
}

class JobUnsaveSucceeded(
    jobId: Int,
    referringPage: String,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "job_unsave_succeeded"
    override val data = jobSaveData(jobId, referringPage, trackingContext)
}
