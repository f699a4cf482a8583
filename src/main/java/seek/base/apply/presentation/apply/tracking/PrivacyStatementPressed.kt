/*
 * Segment event "privacy_statement_pressed" that passes the given tracking map through unchanged
 * as its data.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal class PrivacyStatementPressed(
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "privacy_statement_pressed"

    override val data = trackingData
}
