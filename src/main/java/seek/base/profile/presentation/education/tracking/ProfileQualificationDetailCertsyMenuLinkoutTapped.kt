/*
 * Detail-screen certsy menu link event, tagged with profile_section education, like the other
 * detail events.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationDetailCertsyMenuLinkoutTapped(
    trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_detail_certsy_menu_linkout_tapped"
    /**
     * A profile_section key inside featureData would replace the education value.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "education") + trackingContext.featureData
}
