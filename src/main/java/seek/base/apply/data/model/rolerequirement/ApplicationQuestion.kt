package seek.base.apply.data.model.rolerequirement

/**
 * One employer question as the server returns it. questionTypeField is the simple name of the
 * GraphQL fragment it came from (a QuestionnaireType name); answer is a single choice's earlier
 * answer and lastAnswers a multiple choice's.
 */
data class ApplicationQuestion(
    val id: String,
    val questionText: String,
    val questionTypeField: String,
    val options: List<ApplicationQuestionOption> = emptyList(),
    val url: String? = null,
    val lastAnswers: List<Answer> = emptyList(),
    val answer: Answer? = null,
)
