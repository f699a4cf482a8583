/*
 * Reports a press on settings as a "settings_pressed" Segment event whose data is exactly the
 * context's feature data, with no keys added.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class SettingsPressed(
    private val trackingContext: TrackingContext,
) : SegmentEvent() {

    override val eventName = "settings_pressed"
    override val data = trackingContext.featureData
}
