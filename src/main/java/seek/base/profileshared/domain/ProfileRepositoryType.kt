package seek.base.profileshared.domain

/**
 * Which profile store a section reads and writes: the profile itself, the apply flow's copy, or
 * the personal details of the profile.
 */
enum class ProfileRepositoryType {
    PROFILE,
    APPLY,
    PROFILE_PERSONAL_DETAILS
}
