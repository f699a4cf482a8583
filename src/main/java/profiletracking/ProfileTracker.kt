package profiletracking

import seek.base.common.utils.TrackingTool

/**
 * The apply flow's profile-step tracker, over the app's TrackingTool (ApplyTrackerFactory builds it).
 */
class ProfileTracker(
    private val trackingTool: TrackingTool,
)
