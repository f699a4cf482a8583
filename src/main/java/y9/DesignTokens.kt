package y9

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.TextStyleKey
import theme.Typographies
import theme.getPainter

/**
 * The design tokens the onboarding tasks nudge names, over the design system's own.
 */
object ColorTokens {
    val surface: Color @Composable get() = seek.braid.compose.theme.ColorTokens.surface()
}

object ShapeTokens {
    val medium: Shape @Composable get() = seek.braid.compose.theme.ShapeTokens.containerShape
}

object SpacingTokens {
    val xsmall: Dp @Composable get() = BraidSpacings.xSmall
    val small: Dp @Composable get() = BraidSpacings.small
    val medium: Dp @Composable get() = BraidSpacings.medium
    val large: Dp @Composable get() = BraidSpacings.large
}

object DesignTokens {
    val Heading: TextStyleKey = Typographies.Heading2
    val Body: TextStyleKey = Typographies.TextStandardRegular
}

/** The close icon. */
val CloseIcon: BraidIcon = Icons.Clear

/** An icon drawn from the drawable [id]. */
fun DrawableIcon(id: Int): BraidIcon = Icons.CustomIconRes(id)

@Composable
fun rememberPainter(icon: BraidIcon): Painter = icon.getPainter()
