/*
 * Segment event whose name and data come from a tracking context rather than being fixed.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

class StageApplyShownEvent(
    override val eventName: String,
    override val data: Map<String, Any?>,
) : SegmentEvent() {

    companion object {
        /**
         * Names the event after the ApplyStep context item and uses "unknown" when that item is
         * null, taking featureData as the data.
         */
        fun create(trackingContext: TrackingContext) =
            StageApplyShownEvent(
                eventName = trackingContext.getItem(TrackingContextItem.ApplyStep) as String? ?: "unknown",
                data = trackingContext.featureData,
            )
    }
}
