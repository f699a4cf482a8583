/*
 * Renders the search results screen from SearchResultState: a back button, then a spinner, a
 * no-results message with the query, an error message, or the count and list of modules. Back
 * presses and module presses go to emit as SearchResultActions.
 */
package seek.base.seekmax.presentation.search.result.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import searchresult.SearchResultAction
import searchresult.SearchResultState
import seek.base.seekmax.presentation.R

/**
 * The modules a learning search found, how many, each with its author and length.
 */
@Composable
fun SearchResultView(state: SearchResultState, emit: (SearchResultAction) -> Unit) {
    // The back button sits above every state, so it stays available while loading and after
    // errors.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(SearchResultAction.BackPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        when (state) {
            is SearchResultState.Loading -> CircularProgressIndicator()
            is SearchResultState.Empty -> Text(stringResource(R.string.seekmax_search_no_results, state.query))
            is SearchResultState.Error -> Text(SystemErrorMapper.messageFor(state.reason).resolve())
            is SearchResultState.Data -> {
                // totalCount chooses the plural form and is the first format argument, with the
                // query as the second; for example, 1 gives the singular text with 1 and the
                // query.
                Text(pluralStringResource(R.plurals.seekmax_search_results_count, state.results.totalCount, state.results.totalCount, state.query), style = MaterialTheme.typography.titleMedium)
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Rows are keyed by listStateKey so their state follows the item. The index
                    // becomes the listing position sent with ModulePressed.
                    itemsIndexed(state.results.items, key = { _, item -> item.listStateKey }) { position, item ->
                        Column(Modifier.fillMaxWidth().clickable { emit(SearchResultAction.ModulePressed(item.id, position)) }) {
                            Text(item.title, style = MaterialTheme.typography.bodyLarge)
                            // The author and the duration label are joined by a middle dot on one
                            // small line.
                            Text("${item.authorName} · ${item.durationLabel}", style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}
