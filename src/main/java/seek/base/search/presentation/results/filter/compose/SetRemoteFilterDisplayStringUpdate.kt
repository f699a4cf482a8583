/*
 * Rebuilds the remote-work summary text from the remote options already in the state, so it only
 * reflects changes applied before it runs.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.common.toDisplayString

object SetRemoteFilterDisplayStringUpdate: (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page): SearchPageState.Page {
        return state.copy(
            inputRemoteFilterDisplay = state.remoteOptions.toDisplayString()
        )
    }
}
