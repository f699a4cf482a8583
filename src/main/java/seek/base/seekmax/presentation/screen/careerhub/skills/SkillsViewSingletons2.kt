/*
 * Holds one shared lazy-grid item lambda that adds a vertical gap of BraidSpacings.medium, so
 * callers reuse a single instance.
 */
package seek.base.seekmax.presentation.screen.careerhub.skills

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.BraidSpacings

object SkillsViewSingletons2 {
  val instance: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(BraidSpacings.medium))
  }
}
