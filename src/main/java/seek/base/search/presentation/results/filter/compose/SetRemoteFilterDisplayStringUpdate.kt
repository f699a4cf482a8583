package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.common.selectedRemoteLabel

object SetRemoteFilterDisplayStringUpdate: (SearchPageState.Content) -> SearchPageState.Content {
    /**
     * Reads the current remoteOptions, so it must run after a selection change to keep the label
     * in sync.
     */
    override fun invoke(state: SearchPageState.Content): SearchPageState.Content {
        return state.copy(
            inputRemoteFilterDisplay = selectedRemoteLabel(state.remoteOptions)
        )
    }
}
