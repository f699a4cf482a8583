package jobinsights

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * The insights section's item, [key] in [listState]: [onInteraction] runs once, when the item is
 * first in view.
 */
class InsightSection(
    private val key: Any,
    private val listState: LazyListState,
    private val onInteraction: () -> Unit,
) {
    @Composable
    fun Content() {
        LaunchedEffect(key, listState) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.any { it.key == key } }.first { it }
            onInteraction()
        }
    }
}
