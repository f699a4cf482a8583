/*
 * Sends nudge analytics events: each method wraps the nudge type and call-to-action label in an
 * event that carries the shared tracking context given at construction, then hands it to the
 * tracking tool.
 */
package app.nudge.tracking

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.nudges.tracking.NudgePressed
import seek.base.profile.presentation.nudges.tracking.NudgeViewed

class NudgeTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
) {
    fun trackNudgePressed(nudgeType: String, callToAction: String) {
        trackingTool.track(NudgePressed(nudgeType = nudgeType, callToAction = callToAction, context = trackingContext))
    }

    fun trackNudgeViewed(nudgeType: String, callToAction: String) {
        trackingTool.track(NudgeViewed(nudgeType = nudgeType, callToAction = callToAction, context = trackingContext))
    }
}
