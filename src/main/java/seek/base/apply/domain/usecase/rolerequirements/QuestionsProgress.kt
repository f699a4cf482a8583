package seek.base.apply.domain.usecase.rolerequirements

/**
 * How many of the employer questions have been answered so far.
 */
data class QuestionsProgress(
    val questionsAnswered: Int,
    val questionsCount: Int,
)
