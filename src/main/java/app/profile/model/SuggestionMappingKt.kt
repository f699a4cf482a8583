package app.profile.model

import app.profile.model.ProfileSection2.Availability2 as Availability
import app.profile.model.ProfileSection2.TaltaTia
import app.profile.model.ProfileSection2.Classification2 as Classification
import app.profile.model.ProfileSection2.Education2 as Education
import app.profile.model.ProfileSection2.Languages
import app.profile.model.ProfileSection2.Licences
import app.profile.model.ProfileSection2.PersonalDetails2 as PersonalDetails
import app.profile.model.ProfileSection2.PersonalSummary
import app.profile.model.ProfileSection2.ProfileVisibility2 as ProfileVisibility
import app.profile.model.ProfileSection2.Resume2 as Resume
import app.profile.model.ProfileSection2.RightToWork2 as RightToWork
import app.profile.model.ProfileSection2.Salary2 as Salary
import app.profile.model.ProfileSection2.Skills
import app.profile.model.ProfileSection2.WorkType2 as WorkType
import seek.base.profile.domain.model.suggestions.Suggestion
import seek.base.profile.domain.model.suggestions.SuggestionDestination

/**
 * Four fixed suggestions; TaltaTia gets a null item id rather than a specific entry.
 */
private val defaultSuggestions = listOf(
    SuggestionItemUiState(
        title = "Add a description so employers know what skills you could bring to their team.",
        actionText = "Complete work history",
        destination = TaltaTia(null),
        trackingNudgeType = "career_history",
        trackingCallToAction = "complete_work_history"
    ),
    SuggestionItemUiState(
        title = "Show employers what you studied.",
        actionText = "Add your education",
        destination = Education,
        trackingNudgeType = "education",
        trackingCallToAction = "add_your_education"
    ),
    SuggestionItemUiState(
        title = "Let employers find and approach you for new job opportunities.",
        actionText = "Set profile visibility",
        destination = ProfileVisibility,
        trackingNudgeType = "profile_visibility",
        trackingCallToAction = "set_profile_visibility"
    ),
    SuggestionItemUiState(
        title = "Highlight any licences or certifications you have.",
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
fun SuggestionDestination.map(): ProfileSection2 =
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
        title = suggestion.text,
        actionText = suggestion.actionText,
        destination = suggestion.destination.map(),
        trackingNudgeType = suggestion.trackingNudgeType,
        trackingCallToAction = suggestion.trackingCallToAction
    )
