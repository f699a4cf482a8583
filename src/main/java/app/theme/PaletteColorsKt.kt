/*
 * Each function ignores the state of its ColorPalette receiver and returns one fixed swatch, or
 * Color.Black for black(). Callers keep the old names while the colour itself comes from the
 * palette.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import theme.ColorPalette

// The older palette's named colours, taken from the light palette's swatch families (neutral,
// brand, brand accent, form accent, critical, caution, positive, info, promote).

fun ColorPalette.primary(): Color = swatch32
fun ColorPalette.secondary(): Color = swatch20
fun ColorPalette.onPrimary(): Color = swatch1
fun ColorPalette.onPrimarySubtle(): Color = swatch27
/**
 * Same swatch as onPrimary, so the screen background and text on primary always match.
 */
fun ColorPalette.screen(): Color = swatch1
fun ColorPalette.surfaceLight(): Color = swatch3
fun ColorPalette.surfaceMuted(): Color = swatch4
fun ColorPalette.surfaceDark(): Color = swatch12
fun ColorPalette.disabled(): Color = swatch5
/**
 * Shares swatch5 with disabled. Pointing one name at another swatch does not move the other.
 */
fun ColorPalette.divider(): Color = swatch5
fun ColorPalette.hint(): Color = swatch8
fun ColorPalette.neutralSecondary(): Color = swatch9
fun ColorPalette.componentPrimary(): Color = swatch42
fun ColorPalette.componentSecondary(): Color = swatch35
/**
 * The only name not taken from the palette: plain black in every theme.
 */
fun ColorPalette.black(): Color = Color.Black
fun ColorPalette.accentWarm(): Color = swatch74
fun ColorPalette.accentGreen(): Color = swatch89
fun ColorPalette.peach(): Color = swatch15
fun ColorPalette.beige(): Color = swatch66
fun ColorPalette.champagne(): Color = swatch68
fun ColorPalette.oats(): Color = swatch70
fun ColorPalette.spruce(): Color = swatch87
fun ColorPalette.plum(): Color = swatch128
fun ColorPalette.coral(): Color = swatch52
fun ColorPalette.sky(): Color = swatch104
fun ColorPalette.aqua(): Color = swatch108
