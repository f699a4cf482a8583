package seek.base.profile.presentation.personaldetails.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Press on the personal details of the profile header.
 */
class ProfilePersonalDetailsTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "profile_personal_details_tapped"
    override val data = trackingContext.featureData + ("currentPage" to "profile")
}
