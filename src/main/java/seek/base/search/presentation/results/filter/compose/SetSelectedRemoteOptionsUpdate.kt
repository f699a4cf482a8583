package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.common.updateRemoteOptions

/**
 * Changes only the options. Apply SetRemoteFilterDisplayStringUpdate afterwards to refresh the
 * label.
 */
internal class SetSelectedRemoteOptionsUpdate(private val id: String): (SearchPageState.Content) -> SearchPageState.Content {
    override fun invoke(state: SearchPageState.Content): SearchPageState.Content = state.copy(
        remoteOptions = updateRemoteOptions(state.remoteOptions, id)
    )
}
