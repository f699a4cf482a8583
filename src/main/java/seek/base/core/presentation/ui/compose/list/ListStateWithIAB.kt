package seek.base.core.presentation.ui.compose.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Reports an item's impression: placed inside the item whose lazy-list key is [key], [Content]
 * calls [emit] once, the first time [listState] lays that item out on screen.
 */
abstract class ListStateWithIAB {
    abstract val key: String
    abstract val listState: LazyListState
    abstract val emit: () -> Unit

    @Composable
    fun Content() {
        LaunchedEffect(key, listState) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.any { it.key == key } }.first { it }
            emit()
        }
    }
}
