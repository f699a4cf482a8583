/*
 * Defines the Segment event for a reverify press. The section and subsection are fixed to
 * YOUR_VERIFICATIONS rather than taken from the caller, and are sent next to the Certsy type and
 * the expiry status as a tracking string.
 */
package seek.base.profile.presentation.verifications.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.verification.ExpiryStatus
import seek.base.profile.presentation.licences.tracking.toTrackingString
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * Reverify pressed on an expired or expiring verification of the candidate's.
 */
class ReverifyPressed(
    certsyType: String?,
    expiryStatus: ExpiryStatus,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "certsy_reverify_pressed"
    /**
     * These keys override any same-named feature data, because Map.plus keeps right-hand entries.
     * A null certsyType is sent as null.
     */
    override val data: Map<String, Any?> = trackingContext.featureData + mapOf(
        "currentPage" to "profile",
        "currentPageSection" to ProfileTrackingSectionSubsection.YOUR_VERIFICATIONS.section.value,
        "currentPageSubsection" to ProfileTrackingSectionSubsection.YOUR_VERIFICATIONS.subsection?.value,
        "certsyType" to certsyType,
        "expiryStatus" to expiryStatus.toTrackingString(),
    )
}
