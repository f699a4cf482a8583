package seek.base.jobs.presentation.detail.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The top applicant badge's details were shown for [jobId] (null when the sheet had no job).
 */
class TopApplicantDetailsImpression(
    jobId: Int?,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "top_applicant_details_impression"

    override val data: Map<String, Any?> = mapOf("jobId" to jobId) + trackingContext.featureData
}
