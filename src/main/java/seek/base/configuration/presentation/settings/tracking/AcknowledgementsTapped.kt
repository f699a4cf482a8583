/*
 * A tracking event named acknowledgements_tapped that carries no data properties.
 */
package seek.base.configuration.presentation.settings.tracking

import seek.base.common.tracking.SegmentEvent

class AcknowledgementsTapped : SegmentEvent() {
    override val eventName: String = "acknowledgements_tapped"
    override val data: Map<String, Any?> = emptyMap()
}
