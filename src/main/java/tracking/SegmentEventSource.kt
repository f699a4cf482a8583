package tracking

import seek.base.common.tracking.SegmentEvent

/**
 * A list item that reports an impression event when it is shown.
 */
interface SegmentEventSource {
    fun getImpressionEvent(): SegmentEvent
}
