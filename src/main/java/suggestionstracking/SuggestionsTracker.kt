package suggestionstracking

import seek.base.common.tracking.Event
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.suggestions.Suggestion
import seek.base.profile.presentation.suggestions.tracking.NudgePressed
import seek.base.profile.presentation.suggestions.tracking.NudgeViewed
import seek.base.profile.presentation.suggestions.tracking.xml.trackingNudgeType

/**
 * The events of the landing's suggestions, and the tracking context of the screens they open.
 */
class SuggestionsTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
) {
    /**
     * The press of [suggestion], with its position among [suggestions] (counted from 1).
     */
    fun trackSuggestionPressed(suggestion: Suggestion, suggestions: List<Suggestion>) {
        trackingTool.track(
            NudgePressed(
                nudgeType = suggestion.trackingNudgeType,
                callToAction = suggestion.trackingCallToAction,
                nudgePosition = suggestions.indexOf(suggestion) + 1,
                trackingContext = trackingContext,
            ),
        )
    }

    /**
     * The suggestions shown, as one event.
     */
    fun nudgeViewed(suggestions: List<Suggestion>): Event =
        NudgeViewed(nudgeType = suggestions.trackingNudgeType, nudgeCount = suggestions.size, trackingContext = trackingContext)

    fun trackingMetadata(): TrackingContext =
        trackingContext.withFeatureData(mapOf("actionOrigin" to "centralised nudge"))
}
