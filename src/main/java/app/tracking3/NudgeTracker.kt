/*
 * Sends two profile nudge analytics events through the TrackingTool: a press on one suggestion and
 * a view of the whole suggestion list.
 */
package app.tracking3

import app.profile.model.SuggestionItemUiState
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.suggestions.tracking.NudgePressed
import seek.base.profile.presentation.suggestions.tracking.NudgeViewed
import seek.base.profile.presentation.suggestions.tracking.suggestionTitles

internal class NudgeTracker(
    private val trackingTool: TrackingTool
) {
    fun trackNudgePressed(
        suggestion: SuggestionItemUiState,
        suggestions: List<SuggestionItemUiState>,
        trackingContext: TrackingContext
    ) {
        // Position is 1-based: the second suggestion gives 2, and one not found by equals gives -1
        // + 1 = 0.
        trackingTool.track(
            NudgePressed(
                nudgeType = suggestion.trackingNudgeType,
                callToAction = suggestion.trackingCallToAction,
                nudgePosition = suggestions.indexOf(suggestion) + 1,
                trackingContext = trackingContext
            )
        )
    }

    fun trackNudgeViewed(
        suggestions: List<SuggestionItemUiState>,
        trackingContext: TrackingContext
    ) {
        // Count is the list size, so an empty list still sends a view with count 0.
        trackingTool.track(
            NudgeViewed(
                nudgeType = suggestionTitles(suggestions),
                nudgeCount = suggestions.size,
                trackingContext
            )
        )
    }
}
