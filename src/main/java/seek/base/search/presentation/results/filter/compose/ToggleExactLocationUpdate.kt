/*
 * Flips the enabled flag of the exact-location row when it is shown; if the row is hidden, the
 * state is returned unchanged.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import search.filter.VisibilityState

object ToggleExactLocationUpdate : (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page) =
        when (val currentState = state.exactLocationState) {
            is VisibilityState.Show -> state.copy(
                exactLocationState = currentState.copy(enabled = !currentState.enabled)
            )
            else -> state
        }
}
