package seek.base.seekmax.presentation.screen.careerhub.legacyfeed.types

import androidx.compose.foundation.lazy.LazyListState
import app.seekmax.category2.CategorySectionListState

/**
 * The scroll positions of the older feed's list, its rails and its category section.
 */
class LegacyFeedListState(
    val listState: LazyListState = LazyListState(),
    val featuredRailState: LazyListState = LazyListState(),
    val topPicksRailState: LazyListState = LazyListState(),
    val recentlyAddedRailState: LazyListState = LazyListState(),
    val trendingRailState: LazyListState = LazyListState(),
    val categoryListState: CategorySectionListState = CategorySectionListState(),
)
