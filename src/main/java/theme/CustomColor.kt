package theme

import androidx.compose.ui.graphics.Color

/**
 * A custom color. Use [CustomBrush] for a gradient or image.
 * The [lightModeColor] and [darkModeColor] parameters accept any valid Color.
 *
 * You must provide a color for all use cases, light/dark and high-contrast.
 */
public data class CustomColor(
    val lightModeColor: Color,
    val darkModeColor: Color,
    val highContrastLightModeColor: Color,
    val highContrastDarkModeColor: Color,
) : ColorRole() {
    override fun toString(): String {
        return "Custom_Color(" +
            "lightModeColor=$lightModeColor, " +
            "darkModeColor=$darkModeColor, " +
            "highContrastLightModeColor=$highContrastLightModeColor, " +
            "highContrastDarkModeColor=$highContrastDarkModeColor)"
    }

    /**
     * Silences the lint warning for the literal multiplier 31 below.
     */
    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        // Uses the same four fields as the generated equals, so equal colors hash equally. Field
        // order matters: swapping light and dark changes the result. If all four hash to h, the
        // result is h, 32h, 993h, then 30784h, wrapping on Int overflow.
        var result = lightModeColor.hashCode()
        result = 31 * result + darkModeColor.hashCode()
        result = 31 * result + highContrastLightModeColor.hashCode()
        result = 31 * result + highContrastDarkModeColor.hashCode()
        return result
    }
}
