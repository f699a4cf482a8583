package questionstate

/**
 * An answer as a question screen shows it.
 */
data class AnswerState(
    val id: String,
    val text: String,
    val imageUrl: String?,
)
