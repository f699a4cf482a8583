package impression

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Reports the first time the item keyed [key] shows in [listState] through [onImpression].
 */
class LastSearchItem(
    private val key: Any,
    private val listState: LazyListState,
    private val onImpression: () -> Unit,
) {
    @Composable
    fun Track() {
        LaunchedEffect(key, listState) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.any { it.key == key } }.first { it }
            onImpression()
        }
    }
}
