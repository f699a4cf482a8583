/*
 * Builds a 24 by 24 vector image once, on the first read of icon, from two filled paths. The first
 * is a rounded square frame spanning (3, 7) to (17, 21), made of an outer outline and an inner
 * outline wound the opposite way. The second is an L-shaped band along the top and right edges of
 * a second square, offset up and to the right. The two paths share no area and have the same
 * opaque fill, so their order does not change the result.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object CopyIcon {
    /**
     * Built on the first read and cached afterwards. LazyThreadSafetyMode.NONE adds no locking, so
     * the first read is expected on a single thread.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        // The viewport equals the default size, so one unit is one dp at 24 dp.
        ImageVector.Builder(
            name = "Copy",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Main document (front)
            path(
                fill = SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Main document outline
                moveTo(14f, 7f)
                // The outer outline runs leftward along the top edge, then down the left side,
                // which is counter-clockwise on screen. Each curveTo rounds a corner of radius 3;
                // for example, the first goes from (6, 7) to (3, 10).
                horizontalLineTo(6f)
                curveTo(4.3f, 7f, 3f, 8.3f, 3f, 10f)
                verticalLineTo(18f)
                curveTo(3f, 19.7f, 4.3f, 21f, 6f, 21f)
                horizontalLineTo(14f)
                curveTo(15.7f, 21f, 17f, 19.7f, 17f, 18f)
                verticalLineTo(10f)
                curveTo(17f, 8.3f, 15.7f, 7f, 14f, 7f)
                close()
                
                // Inner document (hole)
                moveTo(15f, 18f)
                // This outline runs leftward along the bottom and up the left side, clockwise on
                // screen and opposite to the outer one. The non-zero rule therefore leaves (5, 9)
                // to (15, 19), with radius-1 corners, empty, so the frame is 2 units wide.
                curveTo(15f, 18.6f, 14.6f, 19f, 14f, 19f)
                horizontalLineTo(6f)
                curveTo(5.4f, 19f, 5f, 18.6f, 5f, 18f)
                verticalLineTo(10f)
                curveTo(5f, 9.4f, 5.4f, 9f, 6f, 9f)
                horizontalLineTo(14f)
                curveTo(14.6f, 9f, 15f, 9.4f, 15f, 10f)
                verticalLineTo(18f)
                close()
            }
            
            // Background document (back)
            path(
                fill = SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The band traces the square (8, 2) to (22, 16) only on its top and right sides.
                // On the left it stops at y 5 between x 8 and 10, and at the bottom it stops at y
                // 16 between x 19 and 22. The front frame starts at y 7 and ends at x 17, so the
                // two never overlap.
                moveTo(19f, 2f)
                horizontalLineTo(11f)
                curveTo(9.3f, 2f, 8f, 3.3f, 8f, 5f)
                // horizontalLineTo(10) crosses the band's 2-unit thickness, and the curve that
                // follows turns back along the inner edge at y 4.
                horizontalLineTo(10f)
                curveTo(10f, 4.4f, 10.4f, 4f, 11f, 4f)
                horizontalLineTo(19f)
                curveTo(19.6f, 4f, 20f, 4.4f, 20f, 5f)
                verticalLineTo(13f)
                curveTo(20f, 13.6f, 19.6f, 14f, 19f, 14f)
                // verticalLineTo(16) crosses the band's thickness at its lower end before the
                // outer edge climbs back up along x 22.
                verticalLineTo(16f)
                curveTo(20.7f, 16f, 22f, 14.7f, 22f, 13f)
                verticalLineTo(5f)
                curveTo(22f, 3.3f, 20.7f, 2f, 19f, 2f)
                close()
            }
        }.build()
    }
}
