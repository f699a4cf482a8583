package seek.base.profile.presentation.nudges.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * A nudge of [nudgeType] with its call to action, tracked with the feature data of [context].
 */
class NudgePressed(
    nudgeType: String,
    callToAction: String,
    context: TrackingContext,
) : SegmentEvent() {
    override val eventName = "nudge_pressed"
    override val data: Map<String, Any?> = mapOf(
        "nudgeType" to nudgeType,
        "callToAction" to callToAction,
    ) + context.featureData
}
