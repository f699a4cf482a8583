package seek.braid.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.BraidSpacings

/**
 * Spacing by purpose, on the design system's spacing scale: a screen's side gutter, a container's
 * inset and the gap between stacked items.
 */
object BraidSpacing {
    @Composable
    fun gutter(): Dp = BraidSpacings.small

    @Composable
    fun inset(): Dp = BraidSpacings.medium

    @Composable
    fun gap(): Dp = BraidSpacings.xSmall
}
