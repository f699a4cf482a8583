/*
 * Builds the Segment event named settings_tapped, whose payload is only what the given tracking
 * context builds.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import trackingcontext.TrackingContextBuilder

@StabilityInferred(parameters = 0)
class SettingsTapped(
    private val trackingContext: TrackingContextBuilder
) : SegmentEvent() {
    override val eventName = "settings_tapped"
    /**
     * build() runs once, while the event is being constructed.
     */
    override val data = trackingContext.build()
}
