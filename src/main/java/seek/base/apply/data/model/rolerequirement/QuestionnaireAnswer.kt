package seek.base.apply.data.model.rolerequirement

/**
 * The answers given to one question, sent with the application.
 */
data class QuestionnaireAnswer(
    val questionId: String,
    val answers: List<Answer>,
)
