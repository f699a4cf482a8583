package seek.base.profile.presentation.profilevisibility.tracking.trackingevents

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Press on the profile visibility of the profile header.
 */
class ProfileVisibilityTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "profile_visibility_tapped"
    override val data = trackingContext.featureData + ("currentPage" to "profile")
}
