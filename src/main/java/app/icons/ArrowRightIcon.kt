/*
 * Builds a right-pointing arrow as a Compose ImageVector on a 24 by 24 viewport at 24 dp, drawn as
 * one filled contour in solid magenta. The vector is assembled on the first read of icon, and
 * later reads return the same instance.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object ArrowRightIcon {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read should happen on one thread;
     * concurrent first reads may each run buildIcon.
     */
    val icon by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        name = "ArrowRight",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // The contour starts on the upper side of the tip at (20, 12), runs up the upper head
            // edge to the rounded corner near (12, 4), and comes back down its inner edge.
            moveTo(19.707f, 11.293f)
            lineTo(12.707f, 4.293f)
            curveTo(12.615f, 4.198f, 12.505f, 4.121f, 12.382f, 4.069f)
            curveTo(12.26f, 4.017f, 12.129f, 3.989f, 11.997f, 3.988f)
            curveTo(11.864f, 3.987f, 11.732f, 4.012f, 11.609f, 4.062f)
            curveTo(11.486f, 4.113f, 11.375f, 4.187f, 11.281f, 4.281f)
            curveTo(11.187f, 4.375f, 11.113f, 4.486f, 11.062f, 4.609f)
            curveTo(11.012f, 4.732f, 10.987f, 4.864f, 10.988f, 4.996f)
            curveTo(10.989f, 5.129f, 11.017f, 5.26f, 11.069f, 5.382f)
            curveTo(11.121f, 5.504f, 11.198f, 5.615f, 11.293f, 5.707f)
            // 16.586 is where the inner head edge, leaving (11.293, 5.707) at 45 degrees, meets
            // the shaft top y = 11: 11.293 + (11 - 5.707) = 16.586.
            lineTo(16.586f, 11f)
            lineTo(5f, 11f)
            // These four curves round the shaft's left end, tracing a half circle of radius 1
            // around (5, 12) from y = 11 to y = 13.
            curveTo(4.735f, 11f, 4.481f, 11.105f, 4.293f, 11.293f)
            curveTo(4.105f, 11.481f, 4f, 11.735f, 4f, 12f)
            curveTo(4f, 12.265f, 4.105f, 12.52f, 4.293f, 12.707f)
            curveTo(4.481f, 12.895f, 4.735f, 13f, 5f, 13f)
            lineTo(16.586f, 13f)
            lineTo(11.293f, 18.293f)
            curveTo(11.198f, 18.385f, 11.121f, 18.496f, 11.069f, 18.618f)
            curveTo(11.017f, 18.74f, 10.989f, 18.871f, 10.988f, 19.004f)
            curveTo(10.987f, 19.136f, 11.012f, 19.268f, 11.062f, 19.391f)
            curveTo(11.113f, 19.514f, 11.187f, 19.626f, 11.281f, 19.719f)
            curveTo(11.375f, 19.813f, 11.486f, 19.888f, 11.609f, 19.938f)
            curveTo(11.732f, 19.988f, 11.864f, 20.014f, 11.997f, 20.012f)
            curveTo(12.129f, 20.011f, 12.26f, 19.984f, 12.382f, 19.931f)
            curveTo(12.505f, 19.879f, 12.615f, 19.803f, 12.707f, 19.707f)
            lineTo(19.707f, 12.707f)
            curveTo(19.895f, 12.52f, 20f, 12.265f, 20f, 12f)
            curveTo(20f, 11.735f, 19.895f, 11.481f, 19.707f, 11.293f)
            close()
        }
    }.build()

}
