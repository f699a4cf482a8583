/*
 * Segment event whose data is the tracking map plus a fixed updateType.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyExitConfirmationDisplayed(
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_exit_confirmation_displayed"
    /**
     * The right-hand map wins, so this replaces any updateType already in trackingData.
     */
    override val data = trackingData + mapOf("updateType" to "exit confirmation")
}
