package seek.base.profile.presentation.personalsummary.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfilePersonalSummaryEditTapped(trackingContext: TrackingContext) : SegmentEvent() {

    override val eventName: String = "profile_personal_summary_edit_tapped"

    /**
     * featureData is added on the right, so on a key clash its value replaces "profile_section".
     */
    override val data: Map<String, Any?> = with(trackingContext) {
        mapOf(
            "profile_section" to "profile",
        ) + featureData
    }
}
