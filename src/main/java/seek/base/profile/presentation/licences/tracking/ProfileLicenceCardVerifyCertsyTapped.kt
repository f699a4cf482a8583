/*
 * Segment event for the card's verify action, sent with profile_section "profile" together with
 * the tracking context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceCardVerifyCertsyTapped(
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_licence_card_verify_certsy_tapped"

    /**
     * featureData is merged last, so it replaces profile_section if both define it.
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "profile",
    ) + trackingContext.featureData
}
