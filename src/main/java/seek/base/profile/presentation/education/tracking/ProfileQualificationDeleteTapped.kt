/*
 * Delete-tap event from EducationTracker, tagged with profile_section education rather than
 * profile.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationDeleteTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_delete_tapped"

    /**
     * featureData is merged last, so its entries win on a shared key.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "education") + trackingContext.featureData
}
