/*
 * Holds the suggestion list as state, reports views and presses to SuggestionsTracker, and turns a
 * pressed suggestion into a profile navigation action. The component calls updateComponentArgs
 * after creation and whenever the args change. That call replaces the stored list and tracking
 * context used by later tracking and navigation, and it republishes the state. A viewed event
 * fires only when refreshTimestamp differs from the last one seen. handleEvent takes the view's
 * actions, and navigation adds a centralised-nudge origin to the context before picking the
 * destination.
 */
package seek.base.profile.presentation.suggestions.component

import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.role.RoleType
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin
import app.profile.model.ProfileNavigationAction
import app.profile.model.ProfileSection2
import app.profile.model.SuggestionState
import app.profile.model.SuggestionItemUiState as SuggestionUiState
import app.profile.model.SuggestionsAction
import app.profile.model.SuggestionsComponentArgs
import tracker.SuggestionsTracker
import tracking.TrackingOriginAction

internal class SuggestionsViewModel(
    private val componentArgs: SuggestionsComponentArgs,
    private val suggestionsTracker: SuggestionsTracker,
) : MviViewModel<SuggestionState, SuggestionsAction, ProfileNavigationAction>() {

    /**
     * Seeded from the constructor list so the view has data before updateComponentArgs first runs.
     */
    override val state = MutableStateFlow<SuggestionState>(
        SuggestionState.Data(componentArgs.suggestions)
    )

    /**
     * Holds the refreshTimestamp that last produced a viewed event. Because it starts at 0, args
     * whose timestamp is 0 never trigger one. For example, timestamps arriving as 5, 5, 7 track a
     * view for the first 5 and for 7 only.
     */
    private var lastArgsId = 0L
    /**
     * Set from the constructor args and replaced by updateComponentArgs, so the tracking calls use
     * the latest list and context.
     */
    private var suggestions = componentArgs.suggestions
    private var trackingContext = componentArgs.trackingContext

    fun updateComponentArgs(componentArgs: SuggestionsComponentArgs) {
        // The fields are replaced before the timestamp check, so a viewed event sent below reports
        // the new list and context.
        suggestions = componentArgs.suggestions
        trackingContext = componentArgs.trackingContext
        // The view is tracked again only when the args carry a new refresh timestamp
        if (lastArgsId != componentArgs.refreshTimestamp) {
            handleEvent(SuggestionsAction.SuggestionsViewed)
            lastArgsId = componentArgs.refreshTimestamp
        }
        // Republished on every call, even when the timestamp is unchanged, so list changes still
        // reach the view without a new viewed event.
        state.value = SuggestionState.Data(componentArgs.suggestions)
    }


    override fun handleEvent(event: SuggestionsAction) {
        when (event) {
            is SuggestionsAction.SuggestionsViewed -> {
                trackSuggestionsViewed()
            }
            is SuggestionsAction.SuggestionPressed -> {
                // Uses the stored context rather than anything carried in the event. The press is
                // tracked after navigation is requested and includes the whole current list.
                navigate(event.suggestion.destination, trackingContext)
                trackSuggestionClicked(event.suggestion)
            }
        }
    }

    private fun trackSuggestionsViewed() {
        suggestionsTracker.trackNudgeViewed(suggestions, trackingContext)
    }

    private fun trackSuggestionClicked(suggestion: SuggestionUiState) {
        suggestionsTracker.trackNudgePressed(suggestion, suggestions, trackingContext)
    }

    /**
     * Maps each ProfileSection2 case to its navigation action. The one-argument navigate calls
     * inside take a ProfileNavigationAction, so they do not recurse into this two-argument
     * function.
     */
    fun SuggestionsViewModel.navigate(
        suggestionDestinationUiState: ProfileSection2,
        trackingContext: TrackingContext
    ) {
        val newOrigin = TrackingOriginAction(ProfileTrackingActionOrigin.CENTRALISED_NUDGE)
        // The extended context is used only for the navigation actions, while tracking keeps
        // passing the unextended trackingContext.
        val nudgeContext = trackingContext.withFeatureData(newOrigin.toMap())

        when (suggestionDestinationUiState) {
            is ProfileSection2.PersonalSummary -> {
                navigate(ProfileNavigationAction.OpenPersonalSummary(nudgeContext))
            }

            is ProfileSection2.Resume2 -> {
                navigate(ProfileNavigationAction.OpenResume(nudgeContext))
            }

            is ProfileSection2.WorkType2 -> {
                navigate(ProfileNavigationAction.OpenWorkType(nudgeContext))
            }

            is ProfileSection2.Classification2 -> {
                navigate(
                    ProfileNavigationAction.OpenClassificationPicker(nudgeContext)
                )
            }

            is ProfileSection2.Skills -> {
                navigate(ProfileNavigationAction.OpenSkills(nudgeContext))
            }

            is ProfileSection2.TaltaTia -> {
                // The role opens by the suggestion's itemId and always as a confirmed role.
                navigate(
                    ProfileNavigationAction.OpenTaltaTia(
                        roleId = suggestionDestinationUiState.itemId,
                        roleType = RoleType.Confirmed,
                        trackingContext = nudgeContext,
                    )
                )
            }

            is ProfileSection2.Education2 -> {
                // Education always opens with the confirmed qualification type and no item id,
                // unlike the role branch above.
                navigate(
                    ProfileNavigationAction.OpenEducation(QualificationType.Confirmed, nudgeContext)
                )
            }

            is ProfileSection2.Licences -> {
                navigate(ProfileNavigationAction.OpenLicence(nudgeContext))
            }

            is ProfileSection2.RightToWork2 -> {
                navigate(ProfileNavigationAction.OpenRightToWork(nudgeContext))
            }

            is ProfileSection2.Salary2 -> {
                navigate(ProfileNavigationAction.OpenSalaryRequirements(nudgeContext))
            }

            is ProfileSection2.Languages -> {
                navigate(ProfileNavigationAction.OpenLanguages(nudgeContext))
            }

            is ProfileSection2.ProfileVisibility2 -> {
                navigate(ProfileNavigationAction.OpenProfileVisibility(nudgeContext))
            }

            is ProfileSection2.PersonalDetails2 -> {
                navigate(ProfileNavigationAction.OpenPersonalDetails(nudgeContext))
            }

            is ProfileSection2.Availability2 -> {
                navigate(ProfileNavigationAction.OpenAvailability(nudgeContext))
            }
        }
    }
}
