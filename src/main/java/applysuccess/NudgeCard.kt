/*
 * Content draws nothing. It only watches the list's visible items and calls onViewed when the item
 * keyed uri becomes visible.
 */
package applysuccess

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * Calls [onViewed] once the list item keyed [uri] shows in [lazyListState].
 */
class NudgeCard(
    private val uri: String,
    private val lazyListState: LazyListState,
    private val onViewed: () -> Unit,
) {
    @Composable
    fun Content() {
        val visible by remember(uri, lazyListState) {
            // derivedStateOf makes readers update only when the boolean flips, not on every scroll
            // frame.
            derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.any { it.key == uri } }
        }
        // Keyed on visible, the effect restarts on each change, so onViewed runs again each time
        // the item scrolls back into view.
        LaunchedEffect(uri, visible) {
            if (visible) onViewed()
        }
    }
}
