/*
 * Draws a filled five-pointed star as a 24 by 24 vector. The vector is built on the first read of
 * Icon, stored in _icon and returned from there afterwards.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Star Filled icon
 */
object StarFilledIcon {
    /**
     * Null until Icon is first read.
     */
    private var _icon: ImageVector? = null
    
    val Icon: ImageVector
        get() {
            if (_icon != null) {
                // The !! is needed because a mutable property is not smart-cast after the null
                // check.
                return _icon!!
            }
            _icon = ImageVector.Builder(
                name = "StarFilled",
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
                    // One closed outline with no inner subpath, so NonZero fills all of it. The
                    // tips sit at the top near y 1, at (23, 9) and (1, 9), and at the bottom near
                    // (5.2, 21.9) and (18.8, 21.8), each rounded by a short curve. Straight lines
                    // reach the inner corners, such as (15.8, 7.4) and (12, 18.9).
                    moveTo(23f, 9f)
                    curveTo(22.9f, 8.6f, 22.6f, 8.4f, 22.2f, 8.3f)
                    lineTo(15.8f, 7.4f)
                    lineTo(12.9f, 1.6f)
                    curveTo(12.6f, 0.9f, 11.4f, 0.9f, 11.1f, 1.6f)
                    lineTo(8.2f, 7.3f)
                    lineTo(1.9f, 8.3f)
                    curveTo(1.5f, 8.3f, 1.2f, 8.6f, 1f, 9f)
                    curveTo(0.9f, 9.4f, 1f, 9.8f, 1.3f, 10f)
                    lineTo(5.9f, 14.5f)
                    lineTo(4.8f, 20.9f)
                    curveTo(4.7f, 21.3f, 4.9f, 21.7f, 5.2f, 21.9f)
                    curveTo(5.4f, 21.9f, 5.6f, 22f, 5.8f, 22f)
                    curveTo(6f, 22f, 6.1f, 22f, 6.3f, 21.9f)
                    lineTo(12f, 18.9f)
                    lineTo(17.7f, 21.9f)
                    curveTo(18f, 22.1f, 18.4f, 22f, 18.8f, 21.8f)
                    curveTo(19.1f, 21.6f, 19.3f, 21.2f, 19.2f, 20.8f)
                    lineTo(18.1f, 14.4f)
                    lineTo(22.7f, 9.9f)
                    curveTo(23f, 9.7f, 23.1f, 9.3f, 23f, 9f)
                    close()
                }
            }.build()
            return _icon!!
        }
}
