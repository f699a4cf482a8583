/*
 * Holds one shared lazy-list item lambda that shows the featured section's heading through
 * SectionTitle with its string resource.
 */
package seek.base.seekmax.presentation.screen.careerhub.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import seek.base.seekmax.presentation.R

internal object ComposableSingletonsCommunityViewKt2 {
  val featuredTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(R.string.seekmax_career_hub_community_tab_featured)
  }
}
