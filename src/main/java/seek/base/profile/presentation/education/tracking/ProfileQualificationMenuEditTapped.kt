/*
 * Event for choosing edit from a qualification menu, tagged with profile_section profile.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationMenuEditTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_menu_edit_tapped"

    /**
     * featureData is merged last, so its entries win on a shared key.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "profile") + trackingContext.featureData
}
