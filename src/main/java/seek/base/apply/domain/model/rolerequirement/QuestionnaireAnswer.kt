package seek.base.apply.domain.model.rolerequirement

/**
 * The answers given to one question.
 */
data class QuestionnaireAnswer(
    val questionId: String,
    val answers: List<Answer>,
)
