/*
 * Reports that profile nudges were shown as a "nudge_viewed" Segment event carrying the nudge
 * type, how many were shown and the context's feature data.
 */
package seek.base.profile.presentation.suggestions.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
internal class NudgeViewed(
    nudgeType: String,
    nudgeCount: Int,
    trackingContext: TrackingContext,
) : SegmentEvent() {

    override val eventName = "nudge_viewed"
    override val data = buildMap {
        put("currentPage", "profile")
        put("nudgeType", nudgeType)
        // The count is sent as text, so 2 becomes "2".
        put("nudgeCount", nudgeCount.toString())
        put("callToActionType", "nudge")
        putAll(trackingContext.featureData)
    }

}
