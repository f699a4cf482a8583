/*
 * Holds one shared lazy-list item lambda that shows the more-threads section heading through
 * SectionTitle with its string resource.
 */
package seek.base.seekmax.presentation.screen.careerhub.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import seek.base.seekmax.presentation.R

internal object ComposableSingletonsCommunityViewKt3 {
  val moreThreadsTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(R.string.seekmax_career_hub_community_tab_more_threads)
  }
}
