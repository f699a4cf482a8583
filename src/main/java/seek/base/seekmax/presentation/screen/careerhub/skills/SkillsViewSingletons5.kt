/*
 * Holds one shared lazy-grid item lambda that draws the trending rail title, using the more-videos
 * rail string in TextLargeStrong typography.
 */
package seek.base.seekmax.presentation.screen.careerhub.skills

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

object SkillsViewSingletons5 {
  val instance: @Composable LazyGridItemScope.() -> Unit = {
    val mod = Modifier
        .testTag("TEST_TAG_SKILLS_TRENDING_RAIL_TITLE")
        .padding(
            start = BraidSpacings.small,
            end = BraidSpacings.small,
            bottom = BraidSpacings.small
        )
    Text(
        stringResource(R.string.seekmax_career_hub_more_videos_rail),
        Typographies.TextLargeStrong,
        mod
    )
  }
}
