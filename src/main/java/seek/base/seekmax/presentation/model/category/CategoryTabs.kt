package seek.base.seekmax.presentation.model.category

import androidx.annotation.StringRes
import seek.base.seekmax.presentation.R

/**
 * The tabs of a community group's screen, in order: its videos and its threads.
 */
enum class CategoryTabs(val index: Int, @StringRes val displayNameResource: Int) {
    VIDEOS(0, R.string.seekmax_category_tab_videos),
    THREADS(1, R.string.seekmax_category_tab_threads),
}
