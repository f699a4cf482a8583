package seek.base.profile.presentation.suggestions.tracking

import app.profile.model.SuggestionItemUiState

/** The nudge types of the suggestions shown, as one event sends them: comma separated, in order. */
internal fun suggestionTitles(suggestions: List<SuggestionItemUiState>): String =
    suggestions.joinToString(", ") { it.trackingNudgeType }
