/*
 * Segment event "apply_form_previous_button_tapped" whose data is exactly the tracking map it is
 * given.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyFormPreviousButtonTapped(
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_form_previous_button_tapped"
    override val data = trackingData
}
