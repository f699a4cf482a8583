/*
 * Lazily builds and caches the DeleteIcon vector image. The getter returns the stored instance
 * when the private field below is set, and otherwise builds it once from two magenta-filled paths
 * and stores it. The first path holds two rounded vertical bars. The second holds an outer body
 * with a top rim and a raised tab, plus two inner contours that cut openings out of it. Both paths
 * use absolute coordinates in a 24 by 24 viewport, so every point can be read off directly.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val DeleteIcon: ImageVector
    get() {
        if (_Delete != null) {
            return _Delete!!
        }
        _Delete = Builder(
            name = "Delete", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        )
                .apply {
                    path(
                        fill = SolidColor(Color.Magenta), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType
                    ) {
                        // Bar from x 9 to 11 and y 9 to 17, with each end rounded at radius 1
                        // about (10, 10) or (10, 16). The next subpath repeats it 4 units to the
                        // right, at x 13 to 15.
                        moveTo(10.0f, 17.0f)
                        curveTo(10.6f, 17.0f, 11.0f, 16.6f, 11.0f, 16.0f)
                        verticalLineTo(10.0f)
                        curveTo(11.0f, 9.4f, 10.6f, 9.0f, 10.0f, 9.0f)
                        curveTo(9.4f, 9.0f, 9.0f, 9.4f, 9.0f, 10.0f)
                        verticalLineTo(16.0f)
                        curveTo(9.0f, 16.6f, 9.4f, 17.0f, 10.0f, 17.0f)
                        close()
                        moveTo(14.0f, 17.0f)
                        curveTo(14.6f, 17.0f, 15.0f, 16.6f, 15.0f, 16.0f)
                        verticalLineTo(10.0f)
                        curveTo(15.0f, 9.4f, 14.6f, 9.0f, 14.0f, 9.0f)
                        curveTo(13.4f, 9.0f, 13.0f, 9.4f, 13.0f, 10.0f)
                        verticalLineTo(16.0f)
                        curveTo(13.0f, 16.6f, 13.4f, 17.0f, 14.0f, 17.0f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color.Magenta), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType
                    ) {
                        // Outer contour: a rim from x 3 to 21 between y 4 and 6 with rounded ends,
                        // a tab from x 8 to 16 rising to y 1 with radius-2 corners, and a body
                        // from x 4 to 20 reaching down to y 22 with radius-3 corners.
                        moveTo(20.0f, 4.0f)
                        horizontalLineTo(16.0f)
                        verticalLineTo(3.0f)
                        curveTo(16.0f, 1.9f, 15.1f, 1.0f, 14.0f, 1.0f)
                        horizontalLineTo(10.0f)
                        curveTo(8.9f, 1.0f, 8.0f, 1.9f, 8.0f, 3.0f)
                        verticalLineTo(4.0f)
                        horizontalLineTo(4.0f)
                        curveTo(3.4f, 4.0f, 3.0f, 4.4f, 3.0f, 5.0f)
                        curveTo(3.0f, 5.6f, 3.4f, 6.0f, 4.0f, 6.0f)
                        verticalLineTo(19.0f)
                        curveTo(4.0f, 20.7f, 5.3f, 22.0f, 7.0f, 22.0f)
                        horizontalLineTo(17.0f)
                        curveTo(18.7f, 22.0f, 20.0f, 20.7f, 20.0f, 19.0f)
                        verticalLineTo(6.0f)
                        curveTo(20.6f, 6.0f, 21.0f, 5.6f, 21.0f, 5.0f)
                        curveTo(21.0f, 4.4f, 20.6f, 4.0f, 20.0f, 4.0f)
                        close()
                        // Traced clockwise on screen, opposite to the outer contour, so under the
                        // default non-zero fill rule this rectangle (x 10 to 14, y 3 to 4) stays
                        // unpainted and opens the tab.
                        moveTo(10.0f, 3.0f)
                        horizontalLineTo(14.0f)
                        verticalLineTo(4.0f)
                        horizontalLineTo(10.0f)
                        verticalLineTo(3.0f)
                        close()
                        // Same opposite winding: it clears x 6 to 18, y 6 to 20 with radius-1
                        // bottom corners, leaving a 2-unit wall round the body.
                        moveTo(18.0f, 19.0f)
                        curveTo(18.0f, 19.6f, 17.6f, 20.0f, 17.0f, 20.0f)
                        horizontalLineTo(7.0f)
                        curveTo(6.4f, 20.0f, 6.0f, 19.6f, 6.0f, 19.0f)
                        verticalLineTo(6.0f)
                        horizontalLineTo(18.0f)
                        verticalLineTo(19.0f)
                        close()
                    }
                }
                .build()
        return _Delete!!
    }

private var _Delete: ImageVector? = null
