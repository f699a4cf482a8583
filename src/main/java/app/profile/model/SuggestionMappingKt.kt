package app.profile.model

import app.profile.model.ProfileSection.Availability
import app.profile.model.ProfileSection.TaltaTia
import app.profile.model.ProfileSection.Classification
import app.profile.model.ProfileSection.Education
import app.profile.model.ProfileSection.Languages
import app.profile.model.ProfileSection.Licences
import app.profile.model.ProfileSection.PersonalDetails
import app.profile.model.ProfileSection.PersonalSummary
import app.profile.model.ProfileSection.ProfileVisibility
import app.profile.model.ProfileSection.Resume
import app.profile.model.ProfileSection.RightToWork
import app.profile.model.ProfileSection.Salary
import app.profile.model.ProfileSection.Skills
import app.profile.model.ProfileSection.WorkType
import seek.base.profile.domain.model.suggestions.Suggestion
import seek.base.profile.domain.model.suggestions.SuggestionDestination

/**
 * Four fixed suggestions; TaltaTia gets a null item id rather than a specific entry.
 */
private val defaultSuggestions = listOf(
    SuggestionItemUiState(
        suggestion = "Add a description so employers know what skills you could bring to their team.",
        actionText = "Complete work history",
        destination = TaltaTia(null),
        trackingNudgeType = "career_history",
        trackingCallToAction = "complete_work_history"
    ),
    SuggestionItemUiState(
        suggestion = "Show employers what you studied.",
        actionText = "Add your education",
        destination = Education,
        trackingNudgeType = "education",
        trackingCallToAction = "add_your_education"
    ),
    SuggestionItemUiState(
        suggestion = "Let employers find and approach you for new job opportunities.",
        actionText = "Set profile visibility",
        destination = ProfileVisibility,
        trackingNudgeType = "profile_visibility",
        trackingCallToAction = "set_profile_visibility"
    ),
    SuggestionItemUiState(
        suggestion = "Highlight any licences or certifications you have.",
        actionText = "Add your licences",
        destination = Licences,
        trackingNudgeType = "licences",
        trackingCallToAction = "add_your_licences"
    )
)

/**
 * There is no else branch, so a new SuggestionDestination subtype will not compile until it is
 * mapped here. Only TaltaTia carries data, its itemId.
 */
fun SuggestionDestination.map(): ProfileSection =
    when (this) {
        is SuggestionDestination.Availability -> Availability
        is SuggestionDestination.TaltaTia -> TaltaTia(itemId)
        is SuggestionDestination.Classification -> Classification
        is SuggestionDestination.Education -> Education
        is SuggestionDestination.Languages -> Languages
        is SuggestionDestination.Licences -> Licences
        is SuggestionDestination.PersonalDetails -> PersonalDetails
        is SuggestionDestination.PersonalSummary -> PersonalSummary
        is SuggestionDestination.ProfileVisibility -> ProfileVisibility
        is SuggestionDestination.Resume -> Resume
        is SuggestionDestination.RightToWork -> RightToWork
        is SuggestionDestination.Salary -> Salary
        is SuggestionDestination.Skills -> Skills
        is SuggestionDestination.WorkType -> WorkType
    }

// Maps the given suggestion; the receiver itself is not read.
fun Suggestion.map(suggestion: Suggestion) =
    SuggestionItemUiState(
        suggestion = suggestion.text,
        actionText = suggestion.actionText,
        destination = suggestion.destination.map(),
        trackingNudgeType = suggestion.trackingNudgeType,
        trackingCallToAction = suggestion.trackingCallToAction
    )
