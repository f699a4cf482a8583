package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The colour set of a theme: resolves a colour token drawn on a given surface.
 */
interface StyleProvider {
    @Composable
    fun resolveColor(color: BraidColor, onSurface: SizeToken): Color

    /**
     * A brush for tokens that have one, else null.
     */
    @Composable
    fun resolveBrush(color: BraidColor, onSurface: SizeToken): Brush?

    /**
     * True or false when the colour set is fixed to dark or light; null follows the system.
     */
    fun isDark(): Boolean?
}
