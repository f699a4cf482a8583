/*
 * Builds a HubbleEvent for the completed link-out apply screen, carrying the job id, an optional
 * correlation id read from the tracking context's feature data, and SOL metadata converted to a
 * JSON object; its plain data map stays empty.
 */
package seek.base.apply.presentation.applylinkout.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobApplyLinkoutCompleteDisplayedEventData
import seek.base.common.tracking.HubbleEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import java.util.UUID

class JobApplyLinkOutCompleteDisplayed(
    private val jobId: String,
    trackingContext: TrackingContext,
) : HubbleEvent {
    override val eventName = "job_apply_linkout_complete_displayed"

    private val applicationCorrelationId = trackingContext.featureData["application_correlation_id"]
    /**
     * A UUID is used as is and a String is parsed, so a String that is not a valid UUID makes
     * UUID.fromString throw while the event is built; a missing key or any other type gives null.
     */
    private val applicationCorrelationUUID = when (applicationCorrelationId) {
        is UUID -> applicationCorrelationId
        is String -> UUID.fromString(applicationCorrelationId)
        else -> null
    }

    override val data: Map<String, Any> = mapOf()

    override val hubbleEvent: EventPayload<*> = EventPayload.JobApplyLinkoutCompleteDisplayedEvent(
        JobApplyLinkoutCompleteDisplayedEventData(
            applicationCorrelationID = applicationCorrelationUUID?.toString(),
            jobID = jobId,
            solMetadata = JsonMapConverter.toJsonObject(
                trackingContext.getItem(TrackingContextItem.SolMetaData) as Map<String, Any>?,
            ),
        ),
    )
}
