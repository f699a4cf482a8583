/*
 * Draws three vertical slider tracks as a 24 by 24 vector, each track with a ring-shaped knob. The
 * Icon getter builds the vector on its first read, keeps the result in _icon and returns that
 * stored instance on later reads.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Filter icon
 */
object FilterIcon {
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
                name = "Filter",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // All six subpaths share one NonZero path. Each knob's inner circle is traced in
                // the opposite direction to its outline, and that is what leaves the knob hollow
                // instead of filled.
                path(
                    fill = SolidColor(Color.Magenta),
                    fillAlpha = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Left slider: a bar 2 units wide (x 4 to 6) runs from y 4 to 20. It bulges
                    // into a circle of radius 3 around (5, 12), and the circle's edges meet the
                    // bar at y 9.2 and 14.8.
                    moveTo(6f, 9.2f)
                    verticalLineTo(5f)
                    curveTo(6f, 4.4f, 5.6f, 4f, 5f, 4f)
                    curveTo(4.4f, 4f, 4f, 4.4f, 4f, 5f)
                    verticalLineTo(9.2f)
                    curveTo(2.8f, 9.6f, 2f, 10.7f, 2f, 12f)
                    curveTo(2f, 13.3f, 2.9f, 14.4f, 4f, 14.8f)
                    verticalLineTo(19f)
                    curveTo(4f, 19.6f, 4.4f, 20f, 5f, 20f)
                    curveTo(5.6f, 20f, 6f, 19.6f, 6f, 19f)
                    verticalLineTo(14.8f)
                    curveTo(7.2f, 14.4f, 8f, 13.3f, 8f, 12f)
                    curveTo(8f, 10.7f, 7.2f, 9.6f, 6f, 9.2f)
                    close()
                    // A hole of radius 1 at (5, 12), traced bottom, left, top, right, which runs
                    // against the outline's direction.
                    moveTo(5f, 13f)
                    curveTo(4.4f, 13f, 4f, 12.6f, 4f, 12f)
                    curveTo(4f, 11.4f, 4.4f, 11f, 5f, 11f)
                    curveTo(5.6f, 11f, 6f, 11.4f, 6f, 12f)
                    curveTo(6f, 12.6f, 5.6f, 13f, 5f, 13f)
                    close()
                    // Middle slider: the same kind of bar at x 11 to 13, with its knob lower down,
                    // centred on (12, 17) and reaching y 20.
                    moveTo(13f, 14.2f)
                    verticalLineTo(5f)
                    curveTo(13f, 4.4f, 12.6f, 4f, 12f, 4f)
                    curveTo(11.4f, 4f, 11f, 4.4f, 11f, 5f)
                    verticalLineTo(14.2f)
                    curveTo(9.8f, 14.6f, 9f, 15.7f, 9f, 17f)
                    curveTo(9f, 18.7f, 10.3f, 20f, 12f, 20f)
                    curveTo(13.7f, 20f, 15f, 18.7f, 15f, 17f)
                    curveTo(15f, 15.7f, 14.1f, 14.6f, 13f, 14.2f)
                    close()
                    // Hole of radius 1 at (12, 17), again reversed.
                    moveTo(12f, 18f)
                    curveTo(11.4f, 18f, 11f, 17.6f, 11f, 17f)
                    curveTo(11f, 16.4f, 11.4f, 16f, 12f, 16f)
                    curveTo(12.6f, 16f, 13f, 16.4f, 13f, 17f)
                    curveTo(13f, 17.6f, 12.6f, 18f, 12f, 18f)
                    close()
                    // The right slider starts at its knob, centred on (19, 7), then runs its bar
                    // from y 9.8 down to 20 at x 18 to 20.
                    moveTo(22f, 7f)
                    curveTo(22f, 5.3f, 20.7f, 4f, 19f, 4f)
                    curveTo(17.3f, 4f, 16f, 5.3f, 16f, 7f)
                    curveTo(16f, 8.3f, 16.9f, 9.4f, 18f, 9.8f)
                    verticalLineTo(19f)
                    curveTo(18f, 19.6f, 18.4f, 20f, 19f, 20f)
                    curveTo(19.6f, 20f, 20f, 19.6f, 20f, 19f)
                    verticalLineTo(9.8f)
                    curveTo(21.1f, 9.4f, 22f, 8.3f, 22f, 7f)
                    close()
                    // Hole of radius 1 at (19, 7), reversed like the other two.
                    moveTo(19f, 8f)
                    curveTo(18.4f, 8f, 18f, 7.6f, 18f, 7f)
                    curveTo(18f, 6.4f, 18.4f, 6f, 19f, 6f)
                    curveTo(19.6f, 6f, 20f, 6.4f, 20f, 7f)
                    curveTo(20f, 7.6f, 19.6f, 8f, 19f, 8f)
                    close()
                }
            }.build()
            return _icon!!
        }
}
