/*
 * Segment event sent when a content link is pressed. It records the link's name and action, adds
 * the verified flag and nudge type only when they are given, and then adds the caller's tracking
 * data, which wins on key clashes.
 */
package seek.base.apply.presentation.shared.tracking

import seek.base.common.tracking.SegmentEvent

class ApplyContentElementPressed(
    linkType: ContentLinkType,
    isVerifiedUser: Boolean?,
    trackingData: Map<String, Any> = emptyMap(),
    nudgeType: NudgeType? = null,
) : SegmentEvent() {
    override val eventName = "content_element_pressed"
    override val data =
        buildMap {
            // A null flag leaves the verifiedUser key out completely, so the map can say verified,
            // unverified, or nothing at all.
            if (isVerifiedUser != null) {
                put("verifiedUser", isVerifiedUser)
            }
            put("linkName", linkType.linkName)
            put("linkAction", linkType.linkAction)
            nudgeType?.let {
                put("nudgeType", nudgeType.value)
            }
        } + trackingData
}
