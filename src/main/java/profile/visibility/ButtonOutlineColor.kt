package profile.visibility

/**
 * A profile visibility option as a picker lists it: its id, name and description, and whether it
 * is the recommended one.
 */
data class ButtonOutlineColor(
    val optionId: String,
    val optionName: String,
    val description: String,
    val recommended: Boolean,
)
