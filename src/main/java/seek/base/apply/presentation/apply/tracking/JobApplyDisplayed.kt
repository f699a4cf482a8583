package seek.base.apply.presentation.apply.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.AuxiliaryBackendServicesProperties
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobApplyDisplayedEventData
import au.com.branonex.eventcatalogue.events.RadiusOptionSelection
import java.util.UUID
import seek.base.apply.presentation.ApplicationType
import seek.base.common.tracking.BranchSdkEvent
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent

/**
 * Passes shouldFlush = true to SegmentEvent, which no other event here does.
 */
class JobApplyDisplayed(
    private val jobId: String,
    private val applicationType: ApplicationType,
    private val trackingData: Map<String, Any>,
    private val solMetaData: Map<String, Any>,
    private val solClientData: Map<String, Any>,
    private val serviceToken: String?
) : SegmentEvent(shouldFlush = true), HubbleEvent, BranchSdkEvent {
    override val eventName = "apply_started"

    /**
     * trackingData is added last, so its keys override application_type and the sol entries.
     */
    override val data = mapOf(
        "application_type" to applicationType,
        "sol_tracking_data" to solMetaData,
        "sol_client_tracking_data" to solClientData,
    ) + trackingData

    /**
     * A getter, so a new payload is built on each read. Linkout applications yield null and send
     * no payload.
     */
    override val hubbleEvent: EventPayload.JobApplyDisplayedEvent?
        get() = if (applicationType != ApplicationType.Linkout) {
            EventPayload.JobApplyDisplayedEvent(
                JobApplyDisplayedEventData(
                    applicationCorrelationId = (trackingData["application_correlation_id"] as? UUID).toString(),
                    radiusOptionSelection = serviceToken?.let {
                        // Only set when serviceToken is non-null; otherwise radiusOptionSelection
                        // stays null.
                        RadiusOptionSelection(
                            auxiliaryBackendServicesProperties = AuxiliaryBackendServicesProperties(
                                auxiliaryBackendServicesToken = it
                            )
                        )
                    },
                    trackingId = jobId,
                    solTrackingData = JsonMapConverter.toJsonObject(solMetaData)
                )
            )
        } else {
            null
        }

    /**
     * Built for every application type, Linkout included, unlike hubbleEvent.
     */
    override val branchEvent: BranchSdkEvent.BranchSdkEventDTO =
        BranchSdkEvent.BranchSdkEventDTO("apply_started", jobId, shouldUploadPpt = true)
}
