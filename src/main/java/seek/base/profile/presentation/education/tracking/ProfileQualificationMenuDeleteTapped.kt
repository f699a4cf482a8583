/*
 * Event for choosing delete from a qualification menu, tagged with profile_section profile.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationMenuDeleteTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_menu_delete_tapped"

    /**
     * A matching key in featureData replaces the fixed profile_section value.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "profile") + trackingContext.featureData
}
