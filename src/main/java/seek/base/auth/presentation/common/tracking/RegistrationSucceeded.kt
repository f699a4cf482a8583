/*
 * A Segment tracking event named registration_succeeded with an empty data map, so no properties.
 */
package seek.base.auth.presentation.common.tracking

import seek.base.common.tracking.SegmentEvent

class RegistrationSucceeded : SegmentEvent() {
    override val eventName: String = "registration_succeeded"
    override val data: Map<String, Any?> = emptyMap()
}
