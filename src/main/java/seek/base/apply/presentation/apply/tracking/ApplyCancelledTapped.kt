/*
 * Segment event "apply_cancelled" that forwards the caller's tracking map unchanged as its data.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyCancelledTapped(
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_cancelled"
    override val data = trackingData
}
