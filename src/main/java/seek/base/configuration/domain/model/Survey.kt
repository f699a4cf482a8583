package seek.base.configuration.domain.model

/**
 * An in-app survey of the app config: its prompts (texts per zone or locale key), and the
 * tracked events and screens that trigger it.
 */
data class Survey(
    val surveyPrompts: List<SurveyPrompt> = emptyList(),
    val events: List<String> = emptyList(),
    val screens: List<String> = emptyList(),
) {
    data class SurveyPrompt(
        val surveyId: String,
        val imageName: String,
        val title: Map<String, String>?,
        val content: Map<String, String>?,
        val buttonText: Map<String, String>?,
    )
}
