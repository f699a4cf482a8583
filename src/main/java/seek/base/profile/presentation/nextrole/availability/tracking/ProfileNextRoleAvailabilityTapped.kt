package seek.base.profile.presentation.nextrole.availability.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Availability added from the profile (there was none).
 */
class ProfileNextRoleAddAvailabilityTapped : SegmentEvent() {
    override val eventName = "profile_next_role_add_availability_tapped"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * Availability edited from the profile.
 */
class ProfileNextRoleEditAvailabilityTapped : SegmentEvent() {
    override val eventName = "profile_next_role_edit_availability_tapped"
    override val data: Map<String, Any?> = emptyMap()
}
