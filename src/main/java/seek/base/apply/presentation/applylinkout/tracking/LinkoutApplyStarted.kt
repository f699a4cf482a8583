/*
 * Builds one "apply_started" event that serves three tracking interfaces from the same job id and
 * tracking context: a Segment data map, a Hubble link-out displayed payload, and a Branch SDK
 * event. Missing SOL metadata or client data fall back to empty maps, so the data map and the
 * Hubble payload always get a map.
 */
package seek.base.apply.presentation.applylinkout.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobApplyLinkoutDisplayedEventData
import seek.base.apply.presentation.ApplicationType
import seek.base.common.tracking.BranchSdkEvent
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import java.util.UUID

class LinkoutApplyStarted(
    private val jobId: Int,
    private val applicationType: ApplicationType,
    private val trackingContext: TrackingContext,
) : SegmentEvent(),
    HubbleEvent,
    BranchSdkEvent {
    override val eventName = "apply_started"

    private val solMetaData: Map<String, Any> = trackingContext.get(TrackingContextItem.SolMetaData) ?: mapOf()
    private val solClientData: Map<String, Any> = trackingContext.get(TrackingContextItem.SolClientData) ?: mapOf()
    /**
     * When absent, this id is left out of the Hubble event.
     */
    private val applicationCorrelationID: UUID? = trackingContext.get(TrackingContextItem.ApplicationCorrelationId)

    /**
     * application_type is passed as the object itself, unlike the apply flow events, which send it
     * lower-cased.
     */
    override val data = mapOf(
        "job_id" to jobId,
        "application_type" to applicationType,
        "sol_tracking_data" to solMetaData,
        "sol_client_tracking_data" to solClientData,
    )

    override val hubbleEvent = EventPayload.JobApplyLinkoutDisplayedEvent(
        JobApplyLinkoutDisplayedEventData(
            applicationCorrelationID = applicationCorrelationID?.toString(),
            jobID = jobId.toString(),
            solMetadata = JsonMapConverter.toJsonObject(solMetaData),
        ),
    )

    /**
     * The Branch event reuses eventName, uses the job id as the content id, and sets addToCart to
     * true.
     */
    override val branchEvent = BranchSdkEvent.BranchSdkEventDTO(eventName = eventName, contentId = jobId.toString(), addToCart = true)
}
