package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/**
 * A custom brush. Use [CustomColor] for a solid color.
 *
 * You must provide a Brush for all use cases, light/dark and high-contrast.
 */
public data class CustomBrush(
    val lightModeBrush: @Composable () -> Brush,
    val darkModeBrush: @Composable () -> Brush,
    val highContrastLightModeBrush: @Composable () -> Brush,
    val highContrastDarkModeBrush: @Composable () -> Brush,
) : ColorRole() {
    /**
     * Prints the four lambda objects, not brushes, because producing a Brush needs a composition.
     * Data class equality also compares these lambda instances, not their results.
     */
    override fun toString(): String {
        return "Custom_Brush(" +
            "lightModeBrush=$lightModeBrush, " +
            "darkModeBrush=$darkModeBrush, " +
            "highContrastLightModeBrush=$highContrastLightModeBrush, " +
            "highContrastDarkModeBrush=$highContrastDarkModeBrush)"
    }
}
