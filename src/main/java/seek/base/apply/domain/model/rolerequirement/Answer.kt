package seek.base.apply.domain.model.rolerequirement

/**
 * One option of an employer question; uri is set when the option is a link.
 */
data class Answer(
    val id: String,
    val text: String,
    val uri: String?,
)
