/*
 * Builds a picture symbol as a Compose ImageVector on a 24 by 24 viewport: a framed scene with a
 * sloping mountain line and a round sun. One path holds the frame and the slope, and a second
 * holds the circle. The vector is built on the first read of icon and kept.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object ImageIcon {

    /**
     * No locking, so the first read should come from one thread only.
     */
    val icon by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        name = "Image",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Image frame
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            moveTo(19f, 2f)
            horizontalLineTo(5f)
            curveTo(3.3f, 2f, 2f, 3.3f, 2f, 5f)
            verticalLineTo(19f)
            curveTo(2f, 20.7f, 3.3f, 22f, 5f, 22f)
            horizontalLineTo(19f)
            curveTo(20.7f, 22f, 22f, 20.7f, 22f, 19f)
            verticalLineTo(5f)
            curveTo(22f, 3.3f, 20.7f, 2f, 19f, 2f)
            close()
            // This sub-path and the next run opposite to the outer square, so the default non-zero
            // fill rule cuts them out. What stays filled is the 2-unit border plus the thin band
            // between their two sloping edges, which forms the mountain line.
            moveTo(4f, 5f)
            curveTo(4f, 4.4f, 4.4f, 4f, 5f, 4f)
            horizontalLineTo(19f)
            curveTo(19.6f, 4f, 20f, 4.4f, 20f, 5f)
            verticalLineTo(12.6f)
            lineTo(17.4f, 10f)
            curveTo(16.6f, 9.2f, 15.3f, 9.2f, 14.6f, 10f)
            lineTo(4.7f, 19.9f)
            curveTo(4.3f, 19.8f, 4f, 19.4f, 4f, 19f)
            verticalLineTo(5f)
            close()
            moveTo(19f, 20f)
            horizontalLineTo(7.4f)
            lineTo(16f, 11.4f)
            lineTo(20f, 15.4f)
            verticalLineTo(19f)
            curveTo(20f, 19.6f, 19.6f, 20f, 19f, 20f)
            close()
        }
        // Image circle
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            moveTo(8f, 10f)
            curveTo(9.105f, 10f, 10f, 9.105f, 10f, 8f)
            curveTo(10f, 6.895f, 9.105f, 6f, 8f, 6f)
            curveTo(6.895f, 6f, 6f, 6.895f, 6f, 8f)
            curveTo(6f, 9.105f, 6.895f, 10f, 8f, 10f)
            close()
        }
    }.build()

}
