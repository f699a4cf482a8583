/*
 * Event for a tap on a qualification card's menu, tagged with profile_section profile.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationCardMenuTapped(
    trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_card_menu_tapped"
    /**
     * Entries from featureData win over the fixed pair on a shared key.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "profile") + trackingContext.featureData
}
