/*
 * Sets the location input from the given search params and the exact-location row's visibility in
 * a single copy.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import search.filter.VisibilityState
import seek.base.search.domain.model.results.SearchParamsDomainModel

internal class SetLocationUpdate(
    private val searchParams: SearchParamsDomainModel?,
    private val exactLocationState: VisibilityState
): (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page): SearchPageState.Page {
        // A null params object or a null location both give an empty location input.
        return state.copy(
            inputLocation = searchParams?.where ?: "",
            exactLocationState = exactLocationState
        )
    }
}
