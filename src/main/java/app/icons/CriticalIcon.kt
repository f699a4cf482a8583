/*
 * Builds a warning symbol as a Compose ImageVector on a 24 by 24 viewport at 24 dp: a diamond
 * outline with an exclamation mark inside. Three filled paths are added in turn: the outline, then
 * the dot, then the stem, all in solid magenta. They do not overlap, so their order does not
 * change the result. The vector is created on the first read of icon and reused after that.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object CriticalIcon {

    /**
     * Lazy with no synchronization, so the first read belongs on a single thread; otherwise
     * buildIcon may run more than once.
     */
    val icon by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        name = "Critical",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Diamond outline: outer contour and inner cut-out
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // The outer contour goes bottom, left, top, right; with y pointing down, that is
            // clockwise.
            moveTo(12f, 22.997f)
            curveTo(11.606f, 22.998f, 11.216f, 22.922f, 10.851f, 22.771f)
            curveTo(10.487f, 22.621f, 10.157f, 22.399f, 9.879f, 22.12f)
            lineTo(1.88f, 14.121f)
            curveTo(1.314f, 13.557f, 1.003f, 12.804f, 1.003f, 12f)
            curveTo(1.003f, 11.196f, 1.314f, 10.443f, 1.88f, 9.878f)
            lineTo(9.879f, 1.88f)
            curveTo(11.008f, 0.749f, 12.991f, 0.749f, 14.122f, 1.88f)
            lineTo(22.12f, 9.879f)
            curveTo(22.686f, 10.443f, 22.997f, 11.196f, 22.997f, 12f)
            curveTo(22.997f, 12.804f, 22.686f, 13.557f, 22.12f, 14.122f)
            lineTo(14.121f, 22.12f)
            curveTo(13.843f, 22.399f, 13.512f, 22.621f, 13.148f, 22.771f)
            curveTo(12.784f, 22.922f, 12.394f, 22.999f, 12f, 22.997f)
            close()
            // The inner contour goes top, left, bottom, right, which is the opposite direction.
            // Under the default non-zero fill rule its winding cancels the outer one, so the
            // inside stays empty and leaves a ring about 2 units wide.
            moveTo(12f, 3.003f)
            curveTo(11.869f, 3.002f, 11.739f, 3.027f, 11.618f, 3.077f)
            curveTo(11.497f, 3.127f, 11.387f, 3.2f, 11.294f, 3.293f)
            lineTo(3.294f, 11.293f)
            curveTo(3.106f, 11.48f, 3.003f, 11.731f, 3.003f, 12f)
            curveTo(3.003f, 12.269f, 3.106f, 12.52f, 3.294f, 12.706f)
            lineTo(11.293f, 20.706f)
            curveTo(11.666f, 21.081f, 12.333f, 21.081f, 12.706f, 20.706f)
            lineTo(20.706f, 12.707f)
            curveTo(20.894f, 12.52f, 20.997f, 12.269f, 20.997f, 12f)
            curveTo(20.997f, 11.731f, 20.894f, 11.48f, 20.707f, 11.294f)
            lineTo(12.707f, 3.294f)
            curveTo(12.614f, 3.201f, 12.504f, 3.128f, 12.383f, 3.078f)
            curveTo(12.261f, 3.028f, 12.131f, 3.002f, 12f, 3.003f)
            close()
        }
        
        // Dot of the exclamation mark
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // A circle of radius 1 centred at (12, 16), built from four quarter curves whose
            // control points sit 0.552 from each end point.
            moveTo(12f, 17f)
            curveTo(12.552f, 17f, 13f, 16.552f, 13f, 16f)
            curveTo(13f, 15.448f, 12.552f, 15f, 12f, 15f)
            curveTo(11.448f, 15f, 11f, 15.448f, 11f, 16f)
            curveTo(11f, 16.552f, 11.448f, 17f, 12f, 17f)
            close()
        }
        
        // Stem of the exclamation mark
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // A capsule 2 units wide, centred at x = 11.978, running from y = 7 to y = 13 with
            // rounded ends of radius 1. Its bottom at y = 13 leaves a 2-unit gap above the dot,
            // which begins at y = 15.
            moveTo(11.978f, 13f)
            curveTo(11.713f, 13f, 11.458f, 12.895f, 11.271f, 12.707f)
            curveTo(11.083f, 12.52f, 10.978f, 12.265f, 10.978f, 12f)
            verticalLineTo(8f)
            curveTo(10.978f, 7.735f, 11.083f, 7.48f, 11.271f, 7.293f)
            curveTo(11.458f, 7.105f, 11.713f, 7f, 11.978f, 7f)
            curveTo(12.243f, 7f, 12.498f, 7.105f, 12.685f, 7.293f)
            curveTo(12.873f, 7.48f, 12.978f, 7.735f, 12.978f, 8f)
            verticalLineTo(12f)
            curveTo(12.978f, 12.265f, 12.873f, 12.52f, 12.685f, 12.707f)
            curveTo(12.498f, 12.895f, 12.243f, 13f, 11.978f, 13f)
            close()
        }
    }.build()

}
