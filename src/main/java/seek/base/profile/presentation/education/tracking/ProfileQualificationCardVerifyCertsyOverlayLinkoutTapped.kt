/*
 * Card-level certsy link event whose name string says overlay; its payload is tagged
 * profile_section profile.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationCardVerifyCertsyOverlayLinkoutTapped(
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_card_certsy_overlay_linkout_tapped"
    /**
     * featureData is merged last, so it overrides the fixed profile_section on a clash.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "profile") + trackingContext.featureData
}
