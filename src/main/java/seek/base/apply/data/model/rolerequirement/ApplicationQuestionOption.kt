package seek.base.apply.data.model.rolerequirement

/**
 * One option of an employer question as the server returns it; uri is set for link options.
 */
data class ApplicationQuestionOption(
    val id: String,
    val text: String,
    val uri: String?,
)
