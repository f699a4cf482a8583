package seek.base.apply.data.model.rolerequirement

/**
 * An answer the candidate gave to an employer question before, as the server returns it.
 */
data class Answer(
    val id: String,
    val text: String,
    val uri: String?,
)
