package seek.base.core.presentation.ui.compose.list

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * The lazy-grid form of [ListStateWithIAB]: [Content] calls [emit] once, the first time
 * [gridState] lays out the item whose key is [key].
 */
abstract class GridStateWithIAB {
    abstract val key: String
    abstract val gridState: LazyGridState
    abstract val emit: () -> Unit

    @Composable
    fun Content() {
        LaunchedEffect(key, gridState) {
            snapshotFlow { gridState.layoutInfo.visibleItemsInfo.any { it.key == key } }.first { it }
            emit()
        }
    }
}
