/*
 * Starts one search for the route's query as soon as the view model is created and keeps the
 * latest outcome as Loading, Empty, Data or Error. Every state carries the query for the view.
 * Events only navigate: a module press opens that module with this screen's fixed action origin
 * and the row's position, and back leaves the screen.
 */
package seek.base.seekmax.presentation.search.result.screen

import androidx.lifecycle.SavedStateHandle
import app.mapper.skills.toSearchModuleSummariesState
import kotlinx.coroutines.flow.MutableStateFlow
import searchresult.SearchResultAction
import searchresult.SearchResultNavigationAction
import searchresult.SearchResultState
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.skills.module.GetSearchSeekMaxModules
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction

/**
 * The learning modules that match the words of the route; a module opens its own screen.
 */
class SearchResultViewModel(
    private val getSearchSeekMaxModules: GetSearchSeekMaxModules,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<SearchResultState, SearchResultAction, SearchResultNavigationAction>() {

    private val routeArgs: SearchResultRouteArgs = SearchResultScreen.route.getArgs(savedStateHandle)

    /**
     * The query is known from the route, so even the first Loading state can carry it.
     */
    override val state = MutableStateFlow<SearchResultState>(SearchResultState.Loading(routeArgs.query))

    init {
        // A failure inside the block becomes Error with the exception's errorReason, and the query
        // is kept.
        launchSafely(onException = { state.value = SearchResultState.Error(routeArgs.query, it.errorReason) }) {
            // Only cursor 0 is requested. Each emission replaces the state, so a later emission
            // can turn Data into Empty or back again.
            getSearchSeekMaxModules.execute(routeArgs.query, cursor = 0).collect { collection ->
                state.value = if (collection.modules.isEmpty()) {
                    SearchResultState.Empty(routeArgs.query)
                } else {
                    SearchResultState.Data(routeArgs.query, collection.toSearchModuleSummariesState())
                }
            }
        }
    }

    override fun handleEvent(event: SearchResultAction) {
        // The action origin is the fixed SEARCH_ACTION_ORIGIN rather than the route's
        // actionOrigin, and the last argument is null.
        when (event) {
            is SearchResultAction.ModulePressed -> navigate(
                SearchResultNavigationAction.OpenModule(
                    RailCardNavigationAction.OpenModule(event.moduleId, SEARCH_ACTION_ORIGIN, event.listingPosition, null)
                )
            )
            is SearchResultAction.BackPressed -> navigate(SearchResultNavigationAction.Back)
        }
    }

    private companion object {
        const val SEARCH_ACTION_ORIGIN = "seekmax search results"
    }
}
