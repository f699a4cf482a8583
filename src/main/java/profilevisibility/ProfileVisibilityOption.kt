package profilevisibility

/**
 * A visibility option as offered on the profile visibility step.
 */
data class ProfileVisibilityOption(
    val id: String,
    val title: String,
    val description: String,
    val isDefault: Boolean,
)
