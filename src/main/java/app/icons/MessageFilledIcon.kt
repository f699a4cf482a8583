/*
 * Builds a filled speech-bubble glyph as a 24 by 24 Compose ImageVector. The vector is created
 * once on the first read of getIcon and then reused. A single closed outline draws a round body
 * with a short tail at the lower left.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object MessageFilledIcon {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must stay on one thread.
     */
    private val lazyIcon by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    val getIcon: ImageVector
        get() = lazyIcon

    private fun buildIcon() = ImageVector.Builder(
        name = "MessageFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The outline never crosses itself, so even-odd fills it the same as the non-zero rule
        // would.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(6.911f, 3.391f)
            // The curves trace the body clockwise from the upper left, through the top at (12, 2),
            // around the right side, and down to the bottom near y 22.
            curveTo(8.452f, 2.48f, 10.21f, 2f, 12f, 2f)
            curveTo(13.512f, 2.001f, 15.004f, 2.344f, 16.364f, 3.004f)
            curveTo(17.724f, 3.664f, 18.916f, 4.624f, 19.852f, 5.812f)
            curveTo(20.788f, 6.999f, 21.442f, 8.383f, 21.765f, 9.86f)
            curveTo(22.089f, 11.337f, 22.073f, 12.868f, 21.72f, 14.337f)
            curveTo(21.367f, 15.807f, 20.684f, 17.178f, 19.725f, 18.346f)
            curveTo(18.766f, 19.514f, 17.554f, 20.45f, 16.181f, 21.083f)
            curveTo(14.808f, 21.715f, 13.309f, 22.028f, 11.798f, 21.998f)
            curveTo(10.405f, 21.97f, 9.035f, 21.652f, 7.774f, 21.065f)
            // Two straight edges form the tail, running to the point near (2.05, 20.68) and back
            // up to (3.301, 16.935). A short curve rounds the tip between them.
            lineTo(3.196f, 21.981f)
            curveTo(2.846f, 22.051f, 2.486f, 21.929f, 2.25f, 21.662f)
            curveTo(2.014f, 21.395f, 1.938f, 21.022f, 2.051f, 20.684f)
            lineTo(3.301f, 16.935f)
            curveTo(2.5f, 15.523f, 2.053f, 13.934f, 2.003f, 12.306f)
            curveTo(1.948f, 10.517f, 2.375f, 8.746f, 3.238f, 7.178f)
            curveTo(4.102f, 5.609f, 5.37f, 4.301f, 6.911f, 3.391f)
            close()
        }
    }.build()
}
