package app.theme

import androidx.compose.ui.graphics.Color
import theme.ColorPalette
import theme.ColorRole
import theme.CustomBrush
import theme.CustomColor
import theme.IconDecorative
import theme.IconInteractive
import theme.IconNeutral
import theme.IconType
import theme.SurfaceBackgroundToken
import theme.SurfaceNeutral
import theme.SurfacePrimary
import theme.SurfaceSecondary
import theme.TextNeutral
import theme.TextPrimaryToken
import theme.TextSecondary

/**
 * The light-mode colour of a resolved role; roles outside the palette have no colour.
 */
fun resolveLightColor(color: IconType): Color =
    (color as? ColorRole)?.toColor() ?: Color.Unspecified

/**
 * The dark-mode colour of a resolved role: surfaces turn dark and neutral content turns light;
 * tone colours keep their light-mode value; custom colours give their own dark colour.
 */
fun resolveDarkColor(color: IconType): Color = when (color) {
    is CustomColor -> color.darkModeColor
    is CustomBrush -> Color.Unspecified
    SurfacePrimary, SurfaceBackgroundToken -> ColorPalette.swatch12
    SurfaceSecondary, SurfaceNeutral -> ColorPalette.swatch10
    TextPrimaryToken, TextNeutral, IconInteractive, IconNeutral -> ColorPalette.swatch1
    TextSecondary, IconDecorative -> ColorPalette.swatch5
    else -> resolveLightColor(color)
}
