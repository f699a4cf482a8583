/*
 * Event for a tap on a qualification card itself, tagged with profile_section profile.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationCardTapped(
    trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_card_tapped"
    /**
     * featureData is added after the fixed pair and overrides it on a clash.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "profile") + trackingContext.featureData
}
