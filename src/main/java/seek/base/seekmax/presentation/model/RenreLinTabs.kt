package seek.base.seekmax.presentation.model

import androidx.annotation.StringRes
import seek.base.seekmax.presentation.R

/**
 * The career hub's tabs, in order: the feed, learning (skills) and the community.
 */
enum class RenreLinTabs(val index: Int, @StringRes val displayNameResource: Int) {
    FEED(0, R.string.seekmax_career_hub_tab_feed),
    SKILLS(1, R.string.seekmax_career_hub_tab_learning),
    COMMUNITY(2, R.string.seekmax_career_hub_tab_community),
}
