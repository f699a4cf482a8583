package seek.base.seekmax.presentation.screen.careerhub.skills.types

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * The scroll positions of the learning tab: its module grid, its rails and the whole tab, saved and
 * restored together.
 */
class SkillsListState(
    val skillTypes: LazyGridState,
    val recommendedSkills: LazyListState,
    val upcomingEvents: LazyListState,
    val scrollState: ScrollState,
) {
    companion object {
        /** Saves the first visible item and its offset of each list, then the tab's scroll value. */
        val Saver: Saver<SkillsListState, *> = listSaver(
            save = {
                listOf(
                    it.skillTypes.firstVisibleItemIndex, it.skillTypes.firstVisibleItemScrollOffset,
                    it.recommendedSkills.firstVisibleItemIndex, it.recommendedSkills.firstVisibleItemScrollOffset,
                    it.upcomingEvents.firstVisibleItemIndex, it.upcomingEvents.firstVisibleItemScrollOffset,
                    it.scrollState.value,
                )
            },
            restore = {
                SkillsListState(LazyGridState(it[0], it[1]), LazyListState(it[2], it[3]), LazyListState(it[4], it[5]), ScrollState(it[6]))
            },
        )
    }
}
