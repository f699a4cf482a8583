/*
 * Turns a profile suggestion into an item view model and routes it to its screen when pressed.
 * toViewModel wraps navigateToDestination in the item's action, so nothing runs until the item is
 * pressed. Then the press is tracked, and the destination type of the suggestion picks the
 * navigator and the screen. Each branch asks the tracker for tracking metadata at that moment, and
 * several branches open their flow with the profile flow origin.
 */
package seek.base.profile.presentation.suggestions.xml

import kotlinx.coroutines.CoroutineScope
import suggestionstracking.SuggestionsTracker
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.domain.model.suggestions.Suggestion
import seek.base.profile.domain.model.suggestions.SuggestionDestination
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.languages.LanguageNavigator
import seek.base.profile.presentation.nextrole.xml.NextRoleNavigator
import seek.base.profileshared.presentation.FlowOrigin

suspend fun Suggestion.navigateToDestination(
    profile: Profile,
    suggestions: List<Suggestion>,
    profileNavigator: ProfileNavigator,
    nextRoleNavigator: NextRoleNavigator,
    languageNavigator: LanguageNavigator,
    suggestionsTracker: SuggestionsTracker,
    coroutineScope: CoroutineScope
) {
    // Tracking runs before the destination is checked, so the press is recorded whatever the
    // destination is. The whole list is passed along with the pressed suggestion.
    suggestionsTracker.trackSuggestionPressed(suggestion = this, suggestions = suggestions)
    when (destination) {
        is SuggestionDestination.Resume -> {
            profileNavigator.showResumes(suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.PersonalDetails -> {
            profileNavigator.showPersonalDetails(suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.WorkType -> {
            nextRoleNavigator.navigateToWorkType(suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.Classification -> {
            // The classification screen receives the profile's current preferred classification.
            nextRoleNavigator.navigateToClassification(profile.preferredClassification, suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.Salary -> {
            nextRoleNavigator.navigateToSalary(suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.Availability -> {
            nextRoleNavigator.navigateToAvailability(suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.PersonalSummary -> {
            // The personal summary screen receives the profile's career objectives.
            profileNavigator.showPersonalSummary(profile.careerObjectives, suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.ProfileVisibility -> {
            profileNavigator.showProfileVisibilityScreen(suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.TaltaTia -> {
            // The suggestion's item id selects the role, always as a confirmed role with the profile
            // flow origin.
            profileNavigator.showTaltaTiaScreen(
                roleId = destination.itemId,
                roleType = RoleType.Confirmed,
                trackingContext = suggestionsTracker.trackingMetadata(),
                flowOrigin = FlowOrigin.PROFILE
            )
        }
        is SuggestionDestination.RightToWork -> {
            nextRoleNavigator.navigateToRightToWork(suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.Languages -> {
            // Only a tracking context is passed, with no profile data.
            languageNavigator.showScreen(trackingContext = suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.Education -> {
            // No qualification id is passed here, unlike the TaltaTia branch, which takes its id
            // from the destination.
            profileNavigator.showEducationScreen(
                qualificationId = null,
                qualificationType = QualificationType.Confirmed,
                trackingContext = suggestionsTracker.trackingMetadata(),
                flowOrigin = FlowOrigin.PROFILE
            )
        }
        is SuggestionDestination.Licences -> {
            // No licence id is passed here either, only tracking metadata.
            profileNavigator.showLicence(licenceId = null, trackingContext = suggestionsTracker.trackingMetadata())
        }
        is SuggestionDestination.Skills -> {
            profileNavigator.showSkillsScreen(
                trackingContext = suggestionsTracker.trackingMetadata(),
                flowOrigin = FlowOrigin.PROFILE
            )
        }
    }
}

/**
 * Copies the text and action label, and captures every argument in the action lambda.
 * navigateToDestination therefore reads the profile and suggestions as they were captured here.
 */
fun Suggestion.toViewModel(
    profile: Profile,
    suggestions: List<Suggestion>,
    profileNavigator: ProfileNavigator,
    nextRoleNavigator: NextRoleNavigator,
    languageNavigator: LanguageNavigator,
    suggestionsTracker: SuggestionsTracker,
    coroutineScope: CoroutineScope
): SuggestionItemViewModel {
    return SuggestionItemViewModel(
        text = text,
        actionText = actionText,
        action = {
            this.navigateToDestination(
                profile = profile,
                suggestions = suggestions,
                profileNavigator = profileNavigator,
                nextRoleNavigator = nextRoleNavigator,
                languageNavigator = languageNavigator,
                suggestionsTracker = suggestionsTracker,
                coroutineScope = coroutineScope
            )
        }
    )
}
