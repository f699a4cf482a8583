package profile.visibility

/**
 * A profile visibility level, by its option id.
 */
data class ProfileVisibility2(
    val option: String,
)
