/*
 * Segment event for the strong-interest toggle, reporting verification, the on/off state and the
 * toggle type, plus the caller's tracking data.
 */
package seek.base.apply.presentation.apply.screen.review.tracking

import seek.base.common.tracking.SegmentEvent

class StrongInterestTogglePressed(
    isVerifiedUser: Boolean,
    hasStrongInterestOptedIn: Boolean,
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName: String = "toggle_pressed"
    /**
     * Because of map plus, trackingData wins when it shares a key with these entries; opting in
     * sends toggleState "on", opting out sends "off".
     */
    override val data: Map<String, Any> = mapOf(
        "verifiedUser" to isVerifiedUser,
        "toggleState" to if (hasStrongInterestOptedIn) "on" else "off",
        "toggleType" to "show strong interest",
    ) + trackingData
}
