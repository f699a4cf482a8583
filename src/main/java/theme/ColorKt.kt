package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * The colour of [color] on the current surface.
 */
@Composable
fun getColor(color: BraidColor): Color = color.color

/**
 * The colour of this token on the current surface.
 */
@Composable
@JvmName("getColorOfReceiver")
fun BraidColor.getColor(): Color = color

/**
 * The brush of [color] on the current surface, or null when it is a plain colour.
 */
@Composable
fun getBrush(color: BraidColor): Brush? = color.brush

/**
 * The brush of a fixed-brush token.
 */
@Composable
fun getBrush(color: ThemeTokens.ThemeBrushSet): Brush =
    if (LocalColorSet.current.isDark() ?: isSystemInDarkTheme()) color.darkModeBrush() else color.lightModeBrush()

/**
 * The brush of [color] on the current surface, or its colour as a solid brush.
 */
@Composable
fun getBrushOrColor(color: BraidColor): Brush = color.brushOrColor

/**
 * The brush or solid colour of [color] on [surface].
 */
@Composable
fun retrieveBrushOrColor(color: BraidColor, surface: SizeToken): Brush =
    LocalColorSet.current.resolveBrush(color, surface)
        ?: SolidColor(LocalColorSet.current.resolveColor(color, surface))
