/*
 * Keeps the typed query in a MutableStateFlow and turns events into navigation. A search opens the
 * results with the trimmed query and the route's action origin, and back leaves the screen.
 */
package seek.base.seekmax.presentation.search.landing.screen

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.presentation.search.landing.screen.types.SearchLandingEvent
import seek.base.seekmax.presentation.search.landing.screen.types.SearchLandingNavigationAction
import seek.base.seekmax.presentation.search.landing.screen.types.SearchLandingState
import seek.base.seekmax.presentation.search.result.screen.SearchResultRouteArgs

/**
 * The learning search box: the words typed, and a search of them (blank words search nothing).
 */
class SearchLandingViewModel(
    savedStateHandle: SavedStateHandle,
) : MviViewModel<SearchLandingState, SearchLandingEvent, SearchLandingNavigationAction>() {

    /**
     * The arguments are read once at creation; only actionOrigin is used here.
     */
    private val routeArgs: SearchLandingRouteArgs = SearchLandingScreen.route.getArgs(savedStateHandle)

    /**
     * The query starts empty.
     */
    override val state = MutableStateFlow(SearchLandingState())

    override fun handleEvent(event: SearchLandingEvent) {
        // SearchPressed trims the query: "  java " searches for "java", while "   " trims to empty
        // and nothing happens.
        when (event) {
            is SearchLandingEvent.QueryChanged -> state.update { it.copy(query = event.query) }
            is SearchLandingEvent.SearchPressed -> state.value.query.trim().takeIf { it.isNotEmpty() }?.let { query ->
                navigate(SearchLandingNavigationAction.OpenResults(SearchResultRouteArgs(query, routeArgs.actionOrigin)))
            }
            is SearchLandingEvent.BackPressed -> navigate(SearchLandingNavigationAction.Back)
        }
    }
}
