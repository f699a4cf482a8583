/*
 * Lists the events the location form screen can emit: animation end, clearing or changing the
 * input, pressing enter or done, and picking a suggestion with its granularity and optional
 * default distance.
 */
package seek.base.search.presentation.form.locations.compose

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SearchFormLocationIntent : MviEvent {
  data object OnAnimationFinished : SearchFormLocationIntent()

  data object OnClearInput : SearchFormLocationIntent()

  data object OnEnterOrDonePress : SearchFormLocationIntent()

  data class OnInputChanged(val text: String) : SearchFormLocationIntent()

  data class OnSuggestItemSelect(val text: String,
                                 val isGranular: Boolean,
                                 val defaultDistanceKms: Float?) : SearchFormLocationIntent()
}
