package seek.base.apply.domain.model.rolerequirement

/**
 * A job's employer questions and the answers the candidate gave them before.
 */
data class RoleRequirements(
    val questionnaire: List<Question>,
    val previouslyAnsweredQuestionnaire: List<QuestionnaireAnswer>,
)
