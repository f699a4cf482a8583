/*
 * Apply-started event that feeds Segment, Hubble and Branch SDK tracking from the same constructor
 * values. The Hubble payload takes the job id as its tracking id and converts the metadata map to
 * JSON. It reads the correlation id only when that id is stored as a UUID, so a String value
 * yields null. The Branch event reuses the job id and sets shouldUploadPpt.
 */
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
 * The apply form shown for the job, with its hubble payload and branch event.
 */
class JobApplyDisplayed(
    private val jobId: String,
    private val applicationType: ApplicationType,
    private val trackingData: Map<String, Any>,
    private val solMetaData: Map<String, Any>,
    private val solClientData: Map<String, Any>,
    private val serviceToken: String?
) : SegmentEvent(), HubbleEvent, BranchSdkEvent {
    /**
     * Not derived from the class name; the Branch event below repeats this string, so change both
     * together.
     */
    override val eventName = "apply_started"

    /**
     * trackingData is added last, so any of its keys override these three.
     */
    override val data = mapOf(
        "application_type" to applicationType,
        "sol_tracking_data" to solMetaData,
        "sol_client_tracking_data" to solClientData,
    ) + trackingData

    /**
     * A getter, so a new payload is built on each read, for every application type.
     */
    override val hubbleEvent: EventPayload.JobApplyDisplayedEvent
        get() = EventPayload.JobApplyDisplayedEvent(
                JobApplyDisplayedEventData(
                    applicationCorrelationId = (trackingData["application_correlation_id"] as? UUID)?.toString(),
                    radiusOptionSelection = serviceToken?.let {
                        // Built only when serviceToken is non-null; otherwise
                        // radiusOptionSelection is null.
                        RadiusOptionSelection(
                            auxiliaryBackendServicesProperties = AuxiliaryBackendServicesProperties(
                                serviceToken = it
                            )
                        )
                    },
                    trackingId = jobId,
                    solTrackingData = JsonMapConverter.toJsonObject(solMetaData)
                )
            )

    /**
     * Built for every application type, Linkout included.
     */
    override val branchEvent: BranchSdkEvent.BranchSdkEventDTO =
        BranchSdkEvent.BranchSdkEventDTO("apply_started", jobId, shouldUploadPpt = true)
}
