/*
 * Renders the bookmarks screen from a BookmarksState and sends each tap back through emit as a
 * BookmarksEvent. The back button and heading always show. Below them the state picks a spinner, a
 * mapped error message, an empty message, or a lazy list of the bookmarked modules. Each row has
 * two tap targets: the text column opens the module with its list position, and the trailing
 * button asks for the bookmark to be removed. A removal shows here only once a new state arrives.
 */
package seek.base.seekmax.presentation.me.bookmarks.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.me.bookmarks.screen.types.BookmarksEvent
import seek.base.seekmax.presentation.me.bookmarks.screen.types.BookmarksState

/**
 * The bookmarked modules, each with its author and length and a button that removes its bookmark.
 */
@Composable
fun BookmarksView(state: BookmarksState, emit: (BookmarksEvent) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(BookmarksEvent.BackPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        Text(stringResource(R.string.seekmax_bookmarks), style = MaterialTheme.typography.titleLarge)
        when (state) {
            is BookmarksState.Loading -> CircularProgressIndicator()
            is BookmarksState.Error -> Text(SystemErrorMapper.messageFor(state.reason).resolve())
            is BookmarksState.Data -> if (state.bookmarks.modules.isEmpty()) {
                Text(stringResource(R.string.seekmax_bookmarks_none))
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Items are keyed by module id, so a row keeps its identity when another
                    // module is removed. The index passed as position is the module's place in the
                    // current list, e.g. 2 for the third row.
                    itemsIndexed(state.bookmarks.modules, key = { _, module -> module.id }) { position, module ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) gives the text all the width left after the remove
                            // button, so a long title wraps instead of pushing the button off the
                            // row.
                            Column(Modifier.weight(1f).clickable { emit(BookmarksEvent.ModulePressed(module.id, position)) }) {
                                Text(module.title, style = MaterialTheme.typography.bodyLarge)
                                // Author and duration label are joined on one line with a middle
                                // dot, each taken as it is.
                                Text("${module.author} · ${module.durationLabel}", style = MaterialTheme.typography.bodySmall)
                            }
                            // Only the module id is sent; the row stays until the stream delivers
                            // a list without that module.
                            TextButton(onClick = { emit(BookmarksEvent.RemovePressed(module.id)) }) {
                                Text(stringResource(R.string.seekmax_bookmarks_remove))
                            }
                        }
                    }
                }
            }
        }
    }
}
