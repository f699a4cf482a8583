/*
 * A Segment tracking event named login_succeeded that carries no properties.
 */
package seek.base.auth.presentation.common.tracking

import seek.base.common.tracking.SegmentEvent

class LoginSucceeded : SegmentEvent() {
    override val eventName: String = "login_succeeded"
    override val data: Map<String, Any?> = emptyMap()
}
