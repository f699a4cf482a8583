/*
 * Draws a badge, a ring with two ribbon tails, as a 24 by 24 vector. The vector is built on the
 * first read of Icon, kept in _icon and returned as is on later reads.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Recommended icon
 */
object RecommendedIcon {
    /**
     * Null until Icon is first read.
     */
    private var _icon: ImageVector? = null
    
    val Icon: ImageVector
        get() {
            if (_icon != null) {
                // The !! is needed because a var property is not smart-cast after the null check.
                return _icon!!
            }
            _icon = ImageVector.Builder(
                name = "Recommended",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(
                    fill = SolidColor(Color.Magenta),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer outline: a circle of radius 7 about (12, 8) whose lower sides give way
                    // to two tails. The tails end near y 23 and are joined by a notch at (12,
                    // 20.2).
                    moveTo(19f, 8f)
                    curveTo(19f, 4.1f, 15.9f, 1f, 12f, 1f)
                    curveTo(8.1f, 1f, 5f, 4.1f, 5f, 8f)
                    curveTo(5f, 10f, 5.8f, 11.8f, 7.2f, 13.1f)
                    lineTo(6f, 21.9f)
                    curveTo(5.9f, 22.3f, 6.1f, 22.7f, 6.4f, 22.9f)
                    curveTo(6.7f, 23.1f, 7.1f, 23.1f, 7.5f, 22.9f)
                    lineTo(12f, 20.2f)
                    lineTo(16.5f, 22.9f)
                    curveTo(16.6f, 23f, 16.8f, 23f, 17f, 23f)
                    curveTo(17.2f, 23f, 17.4f, 22.9f, 17.5f, 22.8f)
                    curveTo(17.8f, 22.6f, 18f, 22.2f, 17.9f, 21.8f)
                    lineTo(16.7f, 13f)
                    curveTo(18.2f, 11.8f, 19f, 10f, 19f, 8f)
                    close()
                    // A circle of radius 5 about (12, 8), traced opposite to the outline, so
                    // NonZero cuts it out and leaves a ring 2 units wide.
                    moveTo(7f, 8f)
                    curveTo(7f, 5.2f, 9.2f, 3f, 12f, 3f)
                    curveTo(14.8f, 3f, 17f, 5.2f, 17f, 8f)
                    curveTo(17f, 10.8f, 14.8f, 13f, 12f, 13f)
                    curveTo(9.2f, 13f, 7f, 10.8f, 7f, 8f)
                    close()
                    // A second hole inside the tails, between y 14.3 and 20.1, also traced in
                    // reverse. Its top edge stays below the ring's inner edge at y 13, which keeps
                    // a band of fill between the two holes.
                    moveTo(15.7f, 20.1f)
                    lineTo(12.5f, 18.2f)
                    curveTo(12.2f, 18f, 11.8f, 18f, 11.5f, 18.2f)
                    lineTo(8.3f, 20.1f)
                    lineTo(9f, 14.3f)
                    curveTo(9.9f, 14.7f, 10.9f, 15f, 12f, 15f)
                    curveTo(13.1f, 15f, 14.1f, 14.8f, 15f, 14.3f)
                    lineTo(15.7f, 20.1f)
                    close()
                }
            }.build()
            return _icon!!
        }
}
