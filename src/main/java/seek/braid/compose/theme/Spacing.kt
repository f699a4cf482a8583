package seek.braid.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.BraidSpacings

/**
 * Spacing of a content block by purpose: its padding, and the gaps under an image and a title.
 */
object Spacing {
    val xsmall: Dp @Composable get() = BraidSpacings.xSmall
    val small: Dp @Composable get() = BraidSpacings.small
    val medium: Dp @Composable get() = BraidSpacings.medium
    val large: Dp @Composable get() = BraidSpacings.large

    @Composable
    fun contentPadding(): Dp = BraidSpacings.large

    @Composable
    fun imageSpacing(): Dp = BraidSpacings.medium

    @Composable
    fun textSpacing(): Dp = BraidSpacings.xxSmall
}
