/*
 * Turns a list of SeekLazyListItem values into a LazyColumn with one lazy item per entry. Each
 * item's key and content type are passed on, so the list can keep and reuse item state across
 * recompositions and scrolls.
 */
package seek.base.core.presentation.ui.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A vertical lazy list of [items].
 */
@Composable
fun SeekLazyList(
    items: List<SeekLazyListItem<LazyItemScope>>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        for (item in items) {
            // Keys given here must be unique within the list, since LazyColumn throws on a
            // duplicate key. A null key makes it key the item by its position.
            item(key = item.key, contentType = item.contentType) { item.content(this) }
        }
    }
}
