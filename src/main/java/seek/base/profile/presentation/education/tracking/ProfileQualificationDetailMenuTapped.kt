/*
 * Detail-screen menu tap event sent by EducationTracker, tagged with profile_section education.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationDetailMenuTapped(
    trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_detail_menu_tapped"
    /**
     * Entries from featureData override profile_section when keys match.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "education") + trackingContext.featureData
}
