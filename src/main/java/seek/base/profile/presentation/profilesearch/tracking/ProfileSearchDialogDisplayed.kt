/*
 * Segment analytics event named profile_search_dialog_displayed, sent with an empty data map.
 */
package seek.base.profile.presentation.profilesearch.tracking

import seek.base.common.tracking.SegmentEvent

class ProfileSearchDialogDisplayed : SegmentEvent() {
    override val eventName: String = "profile_search_dialog_displayed"
    override val data: Map<String, Any> = mapOf()
}
