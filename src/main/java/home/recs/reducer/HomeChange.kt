/*
 * Lists the changes ChangeReducer accepts. Most carry a fully built new state, and the reducer
 * decides which fields of the old state survive into it; ApplyError carries only the error.
 */
package home.recs.reducer

import seek.base.common.time.SeekDateTime
import seek.base.core.presentation.extension.StringOrRes
import seek.base.home.presentation.compose.screen.HomeRecsFilter
import seek.base.home.presentation.compose.screen.HomeRecsState

sealed interface HomeChange {
    data class Init(val newState: HomeRecsState) : HomeChange

    data class DataLoaded(
        val newState: HomeRecsState.HasDataState
    ) : HomeChange

    data class LoadingShown(val newState: HomeRecsState.LoadingState) : HomeChange

    data class ApplyError(val error: StringOrRes?) : HomeChange

    /**
     * filter and forceHideCount override the matching fields of newState; hideCount becomes the
     * old value or forceHideCount.
     */
    data class RecsFilterChanged(
        val newState: HomeRecsState.HasDataState,
        val filter: HomeRecsFilter,
        val forceHideCount: Boolean
    ) : HomeChange

    data class WarmStart(
        val newState: HomeRecsState.HasDataState,
        val latestHomeFeedTimeStamp: SeekDateTime
    ) : HomeChange
}
