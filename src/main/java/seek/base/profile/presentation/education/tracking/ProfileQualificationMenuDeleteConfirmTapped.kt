/*
 * Menu-level delete confirmation event, tagged with profile_section profile, separate from the
 * detail-screen confirm event.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationMenuDeleteConfirmTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_menu_delete_confirm_tapped"

    /**
     * featureData is merged last, so it overrides the fixed pair on a clash.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "profile") + trackingContext.featureData
}
