package seek.base.profile.presentation.nextrole.salary.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Salary expectation added from the profile (there was none).
 */
class ProfileNextRoleSalaryAddTapped : SegmentEvent() {
    override val eventName = "profile_next_role_salary_add_tapped"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * Salary expectation edited from the profile.
 */
class ProfileNextRoleSalaryEditTapped : SegmentEvent() {
    override val eventName = "profile_next_role_salary_edit_tapped"
    override val data: Map<String, Any?> = emptyMap()
}
