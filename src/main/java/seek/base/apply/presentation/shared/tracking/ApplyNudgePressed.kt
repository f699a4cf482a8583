/*
 * Segment event sent when a nudge is pressed. The nudge type's value, link name and link action
 * fill the map, and trackingData added after them replaces any of those keys it repeats.
 */
package seek.base.apply.presentation.shared.tracking

import seek.base.common.tracking.SegmentEvent

class ApplyNudgePressed(
    nudgeType: NudgeType,
    trackingData: Map<String, Any>
) : SegmentEvent() {
    override val eventName = "nudge_pressed"
    override val data =
        buildMap {
            put("nudgeType", nudgeType.value)
            put("linkName", nudgeType.linkName)
            put("linkAction", nudgeType.linkAction)
        } + trackingData
}
