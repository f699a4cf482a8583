/*
 * Shows the exact-location row for the given name or hides it; showing it always resets enabled to
 * false, even if the row was already on.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import search.filter.VisibilityState

internal class UpdateShowExactLocationUpdate(
    private val show: Boolean,
    private val name: String
): (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page): SearchPageState.Page {
        if (show) {
            return state.copy(
                exactLocationState = VisibilityState.Show(name, enabled = false)
            )
        } else {
            return state.copy(exactLocationState = VisibilityState.Hide)
        }
    }
}
