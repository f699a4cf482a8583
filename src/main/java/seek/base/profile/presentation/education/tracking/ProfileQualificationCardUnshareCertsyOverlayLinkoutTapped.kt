/*
 * Card-level certsy unshare link event; note its name string says dialog and the section is
 * profile.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationCardUnshareCertsyOverlayLinkoutTapped(
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_card_certsy_unshare_dialog_linkout_tapped"
    /**
     * On a duplicate key, the value from featureData replaces profile_section here.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "profile") + trackingContext.featureData
}
