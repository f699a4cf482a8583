package seek.base.profile.presentation.common.constants

/**
 * How a skill chip shows: as a valid skill, or as one that breaks the skills' rules.
 */
enum class SkillChipState {
    Normal,
    Error,
}
