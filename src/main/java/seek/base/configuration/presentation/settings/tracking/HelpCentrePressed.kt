/*
 * A tracking event named help_centre_pressed with an empty data map.
 */
package seek.base.configuration.presentation.settings.tracking

import seek.base.common.tracking.SegmentEvent

class HelpCentrePressed : SegmentEvent() {
    override val eventName: String = "help_centre_pressed"
    override val data: Map<String, Any?> = emptyMap()
}
