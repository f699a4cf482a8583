/*
 * Events a suggestions list reports: whether it was viewed, or which item was pressed.
 */
package app.profile.model

import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class SuggestionsAction : MviEvent {
  data object SuggestionsViewed : SuggestionsAction()
  /**
   * The pressed item's whole UI state is carried, so handlers need no further lookup.
   */
  data class SuggestionPressed(val suggestion: SuggestionItemUiState) : SuggestionsAction()
}
