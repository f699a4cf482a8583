/*
 * A Segment tracking event named login_cancel_succeeded with an empty data map, so no properties.
 */
package seek.base.auth.presentation.common.tracking.auth0

import seek.base.common.tracking.SegmentEvent

class LoginCancelSucceeded : SegmentEvent() {
    override val eventName: String = "login_cancel_succeeded"
    override val data: Map<String, Any?> = emptyMap()
}
