package seek.base.profile.domain.model.suggestions

/**
 * A profile completion suggestion: its message, the call to action and where the action leads.
 */
data class Suggestion(
    val text: String,
    val actionText: String,
    val destination: SuggestionDestination,
    val trackingNudgeType: String,
    val trackingCallToAction: String,
)
