package designtokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme.BraidColor
import theme.BraidSpacings
import theme.ColorRoleBackground
import theme.SizeToken
import theme.TextStyleKey
import theme.Typographies
import theme.getColor

/** The colour of a screen's background. */
val Background: SizeToken = ColorRoleBackground

/** The colour [color] stands for in the current theme. */
@Composable
fun resolveColor(color: BraidColor): Color = getColor(color)

/**
 * Spacing of screen layouts, on the design system's spacing scale.
 */
object Spacing {
    val small: Dp @Composable get() = BraidSpacings.small
    val medium: Dp @Composable get() = BraidSpacings.medium
    val large: Dp @Composable get() = BraidSpacings.large

    /** The gap between a screen's edge and its content. */
    val gutter: Dp @Composable get() = BraidSpacings.small
}

/**
 * Text styles of a page header: its title, body text, and button labels.
 */
object Typography {
    val Title: TextStyleKey = Typographies.TextLargeStrong
    val Body: TextStyleKey = Typographies.TextStandardRegular
    val Label: TextStyleKey = Typographies.TextStandardStrong
}
