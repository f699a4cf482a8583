/*
 * Builds the analytics event for the apply-complete screen in two forms: a name and data map for
 * Segment, and a typed Hubble payload. Every value is read once at construction, from the
 * constructor arguments and from the TrackingContext's featureData and items, and both forms share
 * the parsed correlation UUID.
 */
package seek.base.apply.presentation.apply.screen.applysuccess.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobApplyCompleteDisplayedEventData
import json.JsonMapConverter
import seek.base.apply.presentation.shared.tracking.CurrentPageSectionTrackingProperties
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import java.util.UUID

class ApplyCompleteDisplayed(
    jobId: String,
    isPriorityApplyNudgeShown: Boolean,
    trackingContext: TrackingContext,
    verificationType: String?,
) : SegmentEvent(), HubbleEvent {
    /**
     * This must be declared above applicationCorrelationUUID, because property initializers run in
     * order. A string value that is not a valid UUID makes UUID.fromString throw, so construction
     * fails.
     */
    private val applicationCorrelationId: Any? = trackingContext.featureData["application_correlation_id"]

    // The correlation id may be stored either as a UUID or as its string form
    private val applicationCorrelationUUID: UUID? = when (applicationCorrelationId) {
        is UUID -> applicationCorrelationId
        is String -> UUID.fromString(applicationCorrelationId)
        else -> null
    }

    /**
     * The safe cast gives null when the key is missing or holds a non-Boolean, and that same
     * nullable value fills both "isCandidateIdentityVerified" and "verifiedUser".
     */
    private val isCandidateIdentityVerified: Boolean? =
        trackingContext.featureData["isCandidateIdentityVerified"] as? Boolean

    override val eventName: String = "apply_complete_displayed"

    /**
     * Raw featureData values are passed through uncast. "sol_tracking_data" is null unless the
     * SolMetaData item is a Map.
     */
    override val data: Map<String, Any?> = mapOf(
        "application_correlation_id" to applicationCorrelationUUID,
        "job_id" to jobId,
        "sol_tracking_data" to trackingContext.getItem(TrackingContextItem.SolMetaData) as? Map<*, *>,
        "sol_client_tracking_data" to trackingContext.getItem(TrackingContextItem.SolClientData),
        "currentPageSection" to CurrentPageSectionTrackingProperties.APPLY_COMPLETE.value,
        "certsyType" to verificationType,
        "isCandidateIdentityVerified" to isCandidateIdentityVerified,
        "isResumeAttached" to trackingContext.featureData["isResumeAttached"],
        "resumeHasSensitivePersonalInfo" to trackingContext.featureData["resumeHasSensitivePersonalInfo"],
        "isCoverLetterAttached" to trackingContext.featureData["isCoverLetterAttached"],
        "isPriorityApplyNudgeShown" to isPriorityApplyNudgeShown,
        "verifiedUser" to isCandidateIdentityVerified,
    )

    /**
     * The correlation id is sent as a string, or null when absent. The same SolMetaData map is
     * converted to JSON, while schema version and client data are set to null.
     */
    override val hubbleEvent: EventPayload.JobApplyCompleteDisplayedEvent =
        EventPayload.JobApplyCompleteDisplayedEvent(
            data = JobApplyCompleteDisplayedEventData(
                applicationCorrelationId = applicationCorrelationUUID?.toString(),
                eventSchemaVersion = null,
                jobId = jobId,
                solClientTrackingData = null,
                solTrackingData = JsonMapConverter.toJsonObject(
                    trackingContext.getItem(TrackingContextItem.SolMetaData) as? Map<*, *>,
                ),
            ),
        )
}
