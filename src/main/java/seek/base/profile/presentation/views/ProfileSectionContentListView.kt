/*
 * Renders the suggestions component through the component provider from the current composition,
 * passing it the suggestions, tracking context and refresh timestamp. Nothing is rendered for an
 * empty list, and the timestamp defaults to zero when not given.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.profile.presentation.suggestions.component.SuggestionsComponent
import app.profile.model.SuggestionItemUiState
import app.profile.model.SuggestionsComponentArgs

@Composable
fun SuggestionsContentView(
    suggestions: List<SuggestionItemUiState>,
    trackingContext: TrackingContext,
    refreshTimestamp: Long = 0L,
) {
    if (suggestions.isNotEmpty()) LocalComponentProvider.current.Render(
        SuggestionsComponent(
            SuggestionsComponentArgs(
                suggestions = suggestions,
                trackingContext = trackingContext,
                refreshTimestamp = refreshTimestamp,
            )
        )
    )
}
