/*
 * Turns theme color tokens into a Compose Color or Brush in a dark or light variant. The
 * two-argument overrides first resolve the token against a surface size with ColorResolver. They
 * then pass the result to the single-argument versions, which pick the mode from the constructor
 * flag or, when that is null, the system setting.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import theme.BraidColor
import theme.ColorResolver
import theme.CustomBrush
import theme.IconType
import theme.SizeToken
import theme.StyleProvider

/**
 * isDarkColorSet forces dark (true) or light (false); null defers to the device theme, read during
 * composition.
 */
class JobsColorSet(
    private val isDarkColorSet: Boolean?
): StyleProvider {
    @Composable
    override fun resolveBrush(color: BraidColor, onSurface: SizeToken): Brush? {
        return resolveBrush(ColorResolver.resolve(color, onSurface))
    }

    @Composable
    override fun resolveColor(color: BraidColor, onSurface: SizeToken): Color {
        return resolveColor(ColorResolver.resolve(color, onSurface))
    }

    override fun isDark(): Boolean? {
        return isDarkColorSet
    }

    // Falls back to the system theme when no dark/light override is set.
    @Composable
    fun resolveColor(color: IconType) =
        if (isDark() ?: isSystemInDarkTheme()) resolveDarkColor(color) else resolveLightColor(color)

    /**
     * Gives null for any token that is not a CustomBrush, so plain colors yield no brush and
     * callers must handle null.
     */
    @Composable
    fun resolveBrush(color: IconType): Brush? =
        (color as? CustomBrush)?.run {
            (if (isDark() ?: isSystemInDarkTheme()) darkModeBrush() else lightModeBrush())
        }
}
