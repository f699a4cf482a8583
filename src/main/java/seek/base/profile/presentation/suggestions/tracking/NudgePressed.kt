/*
 * Describes a press on a profile suggestion nudge as a "nudge_pressed" Segment event, with a fixed
 * page and call-to-action type plus the caller's nudge details.
 */
package seek.base.profile.presentation.suggestions.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
internal class NudgePressed(
    nudgeType: String,
    callToAction: String,
    nudgePosition: Int,
    trackingContext: TrackingContext,
) : SegmentEvent() {

    override val eventName = "nudge_pressed"
    override val data = buildMap {
        put("currentPage", "profile")
        put("nudgeType", nudgeType)
        // The position is sent as text, so 3 becomes "3".
        put("nudgePosition", nudgePosition.toString())
        put("callToAction", callToAction)
        put("callToActionType", "nudge")
        // Added last, so a feature data key with the same name as a fixed key replaces that value.
        putAll(trackingContext.featureData)
    }

}
