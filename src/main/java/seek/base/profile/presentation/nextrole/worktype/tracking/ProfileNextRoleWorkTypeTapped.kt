package seek.base.profile.presentation.nextrole.worktype.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Work types added from the profile (there were none).
 */
class ProfileNextRoleWorkTypeAddTapped : SegmentEvent() {
    override val eventName = "profile_next_role_work_type_add_tapped"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * Work types edited from the profile.
 */
class ProfileNextRoleWorkTypeEditTapped : SegmentEvent() {
    override val eventName = "profile_next_role_work_type_edit_tapped"
    override val data: Map<String, Any?> = emptyMap()
}
