package questionstate

/**
 * An option as a question screen shows it, and whether it is picked.
 */
data class OptionState(
    val text: String,
    val selected: Boolean,
    val id: String,
    val imageUrl: String?,
)
