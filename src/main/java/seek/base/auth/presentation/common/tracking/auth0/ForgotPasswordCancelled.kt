/*
 * A Segment tracking event named forgot_password_cancelled with an empty data map, so no
 * properties.
 */
package seek.base.auth.presentation.common.tracking.auth0

import seek.base.common.tracking.SegmentEvent

class ForgotPasswordCancelled : SegmentEvent() {
    override val eventName: String = "forgot_password_cancelled"
    override val data: Map<String, Any?> = emptyMap()
}
