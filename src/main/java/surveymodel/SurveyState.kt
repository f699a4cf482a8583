package surveymodel

import androidx.annotation.DrawableRes

/**
 * The in-app survey prompt: loading the prompt of the active survey, then ready with its texts.
 */
sealed class SurveyState {
    class Loading : SurveyState()

    data class Ready(
        val surveyId: String,
        @DrawableRes val image: Int,
        val content: SurveyContent,
    ) : SurveyState()
}

data class SurveyContent(
    val title: String,
    val content: String,
    val buttonText: String,
)
