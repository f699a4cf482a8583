/*
 * A Segment tracking event named registration_cancel_succeeded with an empty data map, so it
 * carries no properties.
 */
package seek.base.auth.presentation.common.tracking.auth0

import seek.base.common.tracking.SegmentEvent

class RegistrationCancelSucceeded : SegmentEvent() {
    override val eventName: String = "registration_cancel_succeeded"
    override val data: Map<String, Any?> = emptyMap()
}
