/*
 * Passes the current remote options and the chosen id to updateRemoteOptions and stores the
 * result; the remote summary text is not rebuilt here.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.common.updateRemoteOptions

internal class SetSelectedRemoteOptionsUpdate(private val id: String): (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page): SearchPageState.Page = state.copy(
        remoteOptions = updateRemoteOptions(state.remoteOptions, id)
    )
}
