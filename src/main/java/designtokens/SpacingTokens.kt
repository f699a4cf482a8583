package designtokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.BraidSpacings

/**
 * Spacing of screen layouts, on the design system's spacing scale.
 */
object SpacingTokens {
    val standard: Dp @Composable get() = BraidSpacings.small
    val medium: Dp @Composable get() = BraidSpacings.medium
    val large: Dp @Composable get() = BraidSpacings.large

    /** The gap between a screen's edge and its content, and between items of a list. */
    @Composable
    fun gutter(): Dp = BraidSpacings.small

    /** The gap between a title and the text under it. */
    @Composable
    fun textSpacing(): Dp = BraidSpacings.xxSmall

    /** The space left under a scrolling screen's last item. */
    @Composable
    fun bottomSpacing(): Dp = BraidSpacings.xLarge

    /** The gap between the parts of a card. */
    @Composable
    fun itemSpacing(): Dp = BraidSpacings.small

    /** The padding before a card's text. */
    @Composable
    fun startPadding(): Dp = BraidSpacings.small
}
