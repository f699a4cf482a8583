package seek.base.apply.presentation.apply.screen.profile.types

/**
 * The sections of the profile step that a validation error can point at.
 */
enum class ProfileSection {
    CAREER_HISTORY,
    REFERENCE_CHECK,
}
