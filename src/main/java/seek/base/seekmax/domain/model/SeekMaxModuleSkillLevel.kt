package seek.base.seekmax.domain.model

/**
 * How advanced a module is; UNKNOWN for a level the app does not know.
 */
enum class SeekMaxModuleSkillLevel {
    BASIC,
    INTERMEDIATE,
    EXPERT,
    UNKNOWN,
}
