package seek.base.apply.domain.model.rolerequirement

/**
 * One option of an employer question and whether the candidate picked it; uri is set for link
 * options.
 */
data class Option(
    val text: String,
    val selected: Boolean,
    val id: String,
    val uri: String?,
)
