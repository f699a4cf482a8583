package seek.base.apply.data.model.rolerequirement

/**
 * The employer questions of a job's application process, in the server's order.
 */
data class ApplicationQuestionnaire(
    val questionnaire: List<ApplicationQuestion>,
    val questionTypeField: String,
)
