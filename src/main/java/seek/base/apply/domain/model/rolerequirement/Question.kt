package seek.base.apply.domain.model.rolerequirement

/**
 * One employer question of a job. questionType is an ApplyQuestionType name (null or empty when
 * the app cannot show it), html the link a privacy policy question points to, answers the
 * candidate's current answers.
 */
data class Question(
    val id: String,
    val text: String,
    val options: List<Option>,
    val questionType: String?,
    val html: String?,
    val answers: List<Answer>,
    val isFreeTextOrMultiSelect: Boolean,
)
