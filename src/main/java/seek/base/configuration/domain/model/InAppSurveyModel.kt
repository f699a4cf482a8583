package seek.base.configuration.domain.model

/**
 * An in-app survey shown to the user, and when (epoch millis), so it is not offered again.
 */
data class InAppSurveyModel(
    val surveyId: String,
    val shownAt: Long,
)
