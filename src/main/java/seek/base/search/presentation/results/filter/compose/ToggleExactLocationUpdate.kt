package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import search.filter.VisibilityState

object ToggleExactLocationUpdate : (SearchPageState.Content) -> SearchPageState.Content {
    /**
     * Flips isEnabled only while Shown. A Hidden state is returned unchanged.
     */
    override fun invoke(state: SearchPageState.Content) =
        when (val currentState = state.exactLocationState) {
            is VisibilityState.Shown -> state.copy(
                exactLocationState = currentState.copy(isEnabled = !currentState.isEnabled)
            )
            else -> state
        }
}
