package seek.base.seekmax.presentation.screen.careerhub.community.types

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * The scroll position of the community tab's thread list and of the whole tab, saved and restored
 * together.
 */
class CommunityListState(
    val lazyListState: LazyListState,
    val scrollState: ScrollState,
) {
    companion object {
        /** Saves the list's first visible item and its offset, then the tab's scroll value. */
        val Saver: Saver<CommunityListState, *> = listSaver(
            save = { listOf(it.lazyListState.firstVisibleItemIndex, it.lazyListState.firstVisibleItemScrollOffset, it.scrollState.value) },
            restore = { CommunityListState(LazyListState(it[0], it[1]), ScrollState(it[2])) },
        )
    }
}
