/*
 * Segment event pairing a form field name with tracking data.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyFieldInteracted(
    formFieldName: String,
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_field_interacted"
    /**
     * A form_field key in trackingData overrides the name, because trackingData comes last.
     */
    override val data = mapOf("form_field" to formFieldName) + trackingData
}
