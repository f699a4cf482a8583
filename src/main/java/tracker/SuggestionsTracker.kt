/*
 * Sends the profile landing's suggestion events through the tracking tool: one viewed event for
 * the list shown, and one pressed event per press. Both pass the caller's tracking context on
 * unchanged.
 */
package tracker

import app.profile.model.SuggestionItemUiState
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.suggestions.tracking.NudgePressed
import seek.base.profile.presentation.suggestions.tracking.NudgeViewed

/**
 * The Compose landing's suggestion events: the suggestions viewed, and a press with its position (from 1).
 */
class SuggestionsTracker(private val trackingTool: TrackingTool) {

    /**
     * The nudge type joins every suggestion's type with ", " in list order, and the count is the
     * list size; an empty list sends an empty type and a count of 0.
     */
    fun trackNudgeViewed(suggestions: List<SuggestionItemUiState>, trackingContext: TrackingContext) {
        trackingTool.track(
            NudgeViewed(
                nudgeType = suggestions.joinToString(", ") { it.trackingNudgeType },
                nudgeCount = suggestions.size,
                trackingContext = trackingContext,
            )
        )
    }

    /**
     * Position is the index of the first equal item plus one, so the third suggestion reports 3,
     * and a suggestion missing from the list reports 0.
     */
    fun trackNudgePressed(suggestion: SuggestionItemUiState, suggestions: List<SuggestionItemUiState>, trackingContext: TrackingContext) {
        trackingTool.track(
            NudgePressed(
                nudgeType = suggestion.trackingNudgeType,
                callToAction = suggestion.trackingCallToAction,
                nudgePosition = suggestions.indexOf(suggestion) + 1,
                trackingContext = trackingContext,
            )
        )
    }
}
