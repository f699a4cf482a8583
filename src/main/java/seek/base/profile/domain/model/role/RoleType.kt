package seek.base.profile.domain.model.role

/**
 * Which of the candidate's two career history lists a role belongs to.
 */
enum class RoleType {
    Confirmed,
    Unconfirmed
}
