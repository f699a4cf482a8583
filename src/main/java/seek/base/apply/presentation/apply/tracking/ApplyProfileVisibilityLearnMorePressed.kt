/*
 * Segment event "apply_profile_visibility_learn_more_pressed" carrying the given tracking map,
 * unchanged, as its data.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyProfileVisibilityLearnMorePressed(
    trackingData: Map<String, Any>
) : SegmentEvent() {
    override val eventName = "apply_profile_visibility_learn_more_pressed"
    override val data = trackingData
}
