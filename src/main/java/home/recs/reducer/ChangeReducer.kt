/*
 * Applies changes from loading, errors, filter switches and warm starts to the screen state. Init
 * replaces the state outright. Most other changes bring a freshly built state, and the reducer
 * copies chosen fields from the old state so the filter and count visibility carry across reloads.
 */
package home.recs.reducer

import seek.base.common.time.SeekDateTime
import seek.base.core.presentation.extension.StringOrRes
import seek.base.home.presentation.compose.screen.HomeRecsFilter
import seek.base.home.presentation.compose.screen.HomeRecsState

class ChangeReducer {
    fun reduce(oldState: HomeRecsState, change: HomeChange): HomeRecsState =
        when (change) {
            is HomeChange.Init -> change.newState
            is HomeChange.DataLoaded -> oldState.reduceDataLoaded(change.newState)
            is HomeChange.ApplyError -> oldState.reduceError(change.error)
            is HomeChange.LoadingShown -> oldState.reduceLoading(change.newState)
            is HomeChange.RecsFilterChanged -> reduceRecsFilter(
                newState = change.newState,
                filter = change.filter,
                oldHideCount = oldState.hideCount,
                forceHideCount = change.forceHideCount
            )
            is HomeChange.WarmStart -> change.newState.reduceFeedTimestamp(
                latestHomeFeedTimeStamp = change.latestHomeFeedTimeStamp
            )
        }

    /**
     * The receiver is the old state. Its recsFilter and hideCount replace those in newState.
     * hideCount survives only when no refresh was running: true with isRefreshing true gives
     * false. showRefreshButton is kept only from an old HasDataState; otherwise it is false.
     */
    private fun HomeRecsState.reduceDataLoaded(newState: HomeRecsState.HasDataState) =
        newState.copy(
            error = null,
            recsFilter = recsFilter,
            hideCount = hideCount && !isRefreshing,
            showRefreshButton = (this as? HomeRecsState.HasDataState)?.showRefreshButton ?: false
        )

    private fun HomeRecsState.reduceLoading(newState: HomeRecsState.LoadingState) =
        newState.copy(
            recsFilter = recsFilter,
            hideCount = hideCount
        )

    /**
     * Only ErrorState also clears isRefreshing, which ends a refresh that ManualRefreshStarted
     * started there.
     */
    private fun HomeRecsState.reduceError(error: StringOrRes?) =
        when (this) {
            is HomeRecsState.LoadingState -> copy(error = error)
            is HomeRecsState.HasDataState -> copy(error = error)
            is HomeRecsState.ErrorState -> copy(error = error, isRefreshing = false)
        }

    private fun reduceRecsFilter(
        newState: HomeRecsState.HasDataState,
        filter: HomeRecsFilter,
        oldHideCount: Boolean,
        forceHideCount: Boolean
    ): HomeRecsState.HasDataState {
        // hideCount is sticky: once true it stays true, and forceHideCount can switch it on but
        // never off.
        return newState.copy(
            recsFilter = filter,
            hideCount = oldHideCount || forceHideCount
        )
    }

    /**
     * A warm start resets the filter to All and shows the count. The refresh button appears only
     * for a signed-in user whose feed isStale reports not stale for the given timestamp.
     */
    private fun HomeRecsState.HasDataState.reduceFeedTimestamp(
        latestHomeFeedTimeStamp: SeekDateTime
    ) = copy(
        recsFilter = HomeRecsFilter.All,
        scrollTop = false,
        hideCount = false,
        showRefreshButton = this.isSignedIn && !isStale(latestHomeFeedTimeStamp)
    )
}
