package seek.base.profile.presentation.nextrole.location.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Preferred locations added from the profile (there were none).
 */
class ProfileNextRoleAddWorkLocationTapped : SegmentEvent() {
    override val eventName = "profile_next_role_add_work_location_tapped"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * Preferred locations edited from the profile.
 */
class ProfileNextRoleEditWorkLocationTapped : SegmentEvent() {
    override val eventName = "profile_next_role_edit_work_location_tapped"
    override val data: Map<String, Any?> = emptyMap()
}
