/*
 * Describes the Segment "toggle_pressed" event that is sent when the strong interest toggle is
 * pressed.
 */
package seek.base.apply.presentation.compose.screen.review.tracking

import seek.base.common.tracking.SegmentEvent

internal class StrongInterestTogglePressed(
    isVerifiedUser: Boolean,
    hasStrongInterestOptedIn: Boolean,
    trackingData: Map<String, Any>
) : SegmentEvent() {
    override val eventName: String = "toggle_pressed"
    /**
     * trackingData is added last, so any of its keys that match these three replace their values.
     */
    override val data: Map<String, Any> = mapOf(
        "verifiedUser" to isVerifiedUser,
        "toggleState" to if (hasStrongInterestOptedIn) "on" else "off",
        "toggleType" to "show strong interest",
    ) + trackingData
}
