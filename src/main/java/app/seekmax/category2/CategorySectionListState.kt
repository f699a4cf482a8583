/*
 * Holds the scroll state of the section's scrolling content and of the community group lazy list.
 * Both start at the top by default.
 */
package app.seekmax.category2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CategorySectionListState(
    val scrollState: ScrollState = ScrollState(0),
    val communityGroup: LazyListState = LazyListState(),
)
