package seek.base.profileshared.presentation

/**
 * Where a profile section editor was opened from: the profile itself or the apply flow. Stored by
 * constant name in saved state and route arguments.
 */
enum class FlowOrigin {
    PROFILE,
    APPLY,
}
