/*
 * Single entry for state updates: each change or action goes through its reducer, then
 * applyDerivedState recomputes fields derived from the data. This runs after every reduction, so
 * newRecsCount always matches the current list, and a signed-out user never sees the refresh
 * button whatever a reducer set.
 */
package home.recs.reducer

import app.feed.items.RecsHomeFeedItem
import seek.base.home.presentation.compose.screen.HomeRecsFilter
import seek.base.home.presentation.compose.screen.HomeRecsState

class ReducerPipeline {
    private val changeReducer = ChangeReducer()
    private val actionReducer = ActionReducer()

    fun reduceChange(oldState: HomeRecsState, change: HomeChange): HomeRecsState =
        applyDerivedState(changeReducer.reduce(oldState, change))

    fun reduceAction(oldState: HomeRecsState, action: UserAction): HomeRecsState =
        applyDerivedState(actionReducer.reduce(oldState, action))

    fun applyDerivedCounts(state: HomeRecsState.HasDataState): HomeRecsState.HasDataState {
        val newToYouCount = state.countNewToYouJobs()
        return state.copy(
            newRecsCount = newToYouCount,
            showRefreshButton = state.isSignedIn && state.showRefreshButton
        )
    }

    private fun HomeRecsState.HasDataState.countNewToYouJobs() =
        listItems.filterIsInstance<RecsHomeFeedItem>().count { HomeRecsFilter.NewToYou.containsTags(it.tags) }

    fun applyDerivedState(state: HomeRecsState): HomeRecsState =
        when (state) {
            is HomeRecsState.HasDataState -> applyDerivedCounts(state)
            is HomeRecsState.LoadingState,
            is HomeRecsState.ErrorState -> state
        }
}
