package seek.braid.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.BraidSpacings

/**
 * Spacing by purpose, on the design system's spacing scale: a screen's side gutter, a container's
 * inset and the gap between stacked items; a page's padding and the space between its sections.
 */
object BraidSpacing {
    @Composable
    fun gutter(): Dp = BraidSpacings.small

    @Composable
    fun inset(): Dp = BraidSpacings.medium

    @Composable
    fun gap(): Dp = BraidSpacings.xSmall

    val horizontalPadding: Dp
        @Composable get() = BraidSpacings.small

    val verticalPadding: Dp
        @Composable get() = BraidSpacings.small

    /** The space between a page's sections. */
    val sectionSpacing: Dp
        @Composable get() = BraidSpacings.medium

    @Composable
    fun verticalGap(): Dp = BraidSpacings.xSmall

    @Composable
    fun horizontalGap(): Dp = BraidSpacings.xxSmall
}
