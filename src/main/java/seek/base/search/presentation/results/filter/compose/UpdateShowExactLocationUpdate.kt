package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import search.filter.VisibilityState

internal class UpdateShowExactLocationUpdate(
    private val show: Boolean,
    private val name: String
): (SearchPageState.Content) -> SearchPageState.Content {
    override fun invoke(state: SearchPageState.Content): SearchPageState.Content {
        // Showing always starts disabled, even if the same location was enabled before.
        if (show) {
            return state.copy(
                exactLocationState = VisibilityState.Shown(name, isEnabled = false)
            )
        } else {
            return state.copy(exactLocationState = VisibilityState.Hidden)
        }
    }
}
