/*
 * Segment event for the card's overlay linkout, sent with profile_section "profile" merged with
 * the tracking context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceCardCertsyOverlayLinkoutTapped(
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_licence_card_certsy_overlay_linkout_tapped"

    /**
     * On a key clash, the feature data entry wins, because the right-hand map in a plus overrides
     * the left.
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "profile",
    ) + trackingContext.featureData
}
