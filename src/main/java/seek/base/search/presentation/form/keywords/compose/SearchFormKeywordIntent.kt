/*
 * The events the keywords view sends to its view model; because the class is sealed, handleEvent's
 * when must cover each of them.
 */
package seek.base.search.presentation.form.keywords.compose

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SearchFormKeywordIntent : MviEvent {
  data object OnClearInput : SearchFormKeywordIntent()

  data object OnEnterOrDonePress : SearchFormKeywordIntent()

  data class OnInputChanged(val text: String) : SearchFormKeywordIntent()

  data class OnSuggestItemSelect(val text: String) : SearchFormKeywordIntent()
}
