/*
 * Tracking event for a follow-button press that records where on the page it happened and which
 * group it targets.
 */
package seek.base.seekmax.presentation.screen.careerhub.category.tracking

import seek.base.common.tracking.SegmentEvent

data class FollowButtonPressed(
    val actionOrigin: String,
    val linkAction: String,
    val linkPosition: String,
    val listingPosition: Int,
    val currentPageSection: String,
    val currentPageSubSection: String,
    val groupId: String,
    val groupName: String,
) : SegmentEvent() {
    override val eventName = "follow_button_pressed"

    /**
     * Keys match the property names, and listingPosition stays an Int, so values are mixed types.
     * The map is built once, when the event is constructed.
     */
    override val data = mapOf(
        "actionOrigin" to actionOrigin,
        "linkAction" to linkAction,
        "linkPosition" to linkPosition,
        "listingPosition" to listingPosition,
        "currentPageSection" to currentPageSection,
        "currentPageSubSection" to currentPageSubSection,
        "groupId" to groupId,
        "groupName" to groupName,
    )
}
