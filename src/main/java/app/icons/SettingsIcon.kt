/*
 * Builds a 24 by 24 dp gear icon once, on the first read of Settings, and reuses it after that.
 * buildSettings adds two paths that are filled separately: a toothed gear outline with a large
 * hole, and a centred ring. Each path pairs an outer contour with an inner one wound the other
 * way, so non-zero filling leaves both shapes hollow. The ring lies wholly inside the gear's hole,
 * so the two paths never overlap.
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
import kotlin.LazyThreadSafetyMode

/**
 * The first read calls buildSettings, and later reads return the same instance. NONE mode takes no
 * lock on that first build.
 */
public val Settings: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildSettings() }

private fun buildSettings(): ImageVector {
    // Path units map 1:1 to dp at the 24 dp default size. Scaling the icon scales every coordinate
    // by the same factor.
    return ImageVector.Builder(
        name = "Settings",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // The first path is the gear outline. Only the solid fill draws, because stroke is null
        // and its width is 0.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // The outer gear contour starts on the right edge at y 13.3 and runs counterclockwise
            // on screen through the top, left and bottom. The lobes are pairs of cubic curves
            // joined by short straight segments.
            moveTo(21.3f, 13.3f)
            lineTo(21.1f, 13.1f)
            curveTo(20.6f, 12.4f, 20.6f, 11.6f, 21.1f, 10.9f)
            lineTo(21.3f, 10.7f)
            curveTo(21.9f, 9.9f, 22.2f, 9.0f, 22.1f, 8.0f)
            curveTo(21.9f, 5.9f, 20.0f, 4.4f, 17.9f, 4.6f)
            horizontalLineTo(17.6f)
            curveTo(16.8f, 4.7f, 16.0f, 4.3f, 15.7f, 3.5f)
            lineTo(15.6f, 3.2f)
            curveTo(15.2f, 2.3f, 14.5f, 1.6f, 13.6f, 1.2f)
            curveTo(12.7f, 0.8f, 11.6f, 0.8f, 10.7f, 1.1f)
            curveTo(9.7f, 1.5f, 9.0f, 2.2f, 8.6f, 3.1f)
            lineTo(8.4f, 3.5f)
            curveTo(8.1f, 4.3f, 7.3f, 4.7f, 6.5f, 4.6f)
            horizontalLineTo(6.2f)
            curveTo(5.2f, 4.5f, 4.3f, 4.8f, 3.5f, 5.3f)
            curveTo(1.9f, 6.6f, 1.5f, 9.0f, 2.7f, 10.7f)
            lineTo(2.9f, 10.9f)
            curveTo(3.4f, 11.5f, 3.4f, 12.4f, 2.9f, 13.1f)
            lineTo(2.7f, 13.3f)
            curveTo(2.2f, 14.1f, 1.9f, 15.0f, 2.0f, 16.0f)
            curveTo(2.1f, 17.0f, 2.6f, 17.9f, 3.4f, 18.6f)
            curveTo(4.2f, 19.2f, 5.2f, 19.5f, 6.2f, 19.4f)
            horizontalLineTo(6.5f)
            curveTo(7.3f, 19.3f, 8.1f, 19.7f, 8.4f, 20.5f)
            lineTo(8.5f, 20.8f)
            curveTo(8.9f, 21.7f, 9.6f, 22.4f, 10.5f, 22.8f)
            curveTo(11.0f, 23.0f, 11.5f, 23.1f, 12.0f, 23.1f)
            curveTo(12.5f, 23.1f, 12.9f, 23.0f, 13.4f, 22.8f)
            curveTo(14.4f, 22.4f, 15.1f, 21.7f, 15.5f, 20.8f)
            lineTo(15.6f, 20.5f)
            curveTo(15.9f, 19.8f, 16.7f, 19.3f, 17.5f, 19.4f)
            horizontalLineTo(17.8f)
            curveTo(18.7f, 19.5f, 19.7f, 19.2f, 20.5f, 18.7f)
            curveTo(21.3f, 18.1f, 21.9f, 17.2f, 22.0f, 16.2f)
            curveTo(22.2f, 15.2f, 22.0f, 14.1f, 21.3f, 13.3f)
            close()
            // The inner contour is wound clockwise, against the outer one, so the non-zero fill
            // type punches it out. It follows the outer profile about 2 units inward, which sets
            // the outline's thickness. For example, the outer edge is at x 22.1 near y 8 and the
            // inner edge at x 20.0 near y 8.2.
            moveTo(20.1f, 15.9f)
            curveTo(20.0f, 16.4f, 19.8f, 16.8f, 19.4f, 17.1f)
            curveTo(19.0f, 17.4f, 18.6f, 17.5f, 18.1f, 17.4f)
            horizontalLineTo(17.8f)
            curveTo(16.1f, 17.2f, 14.6f, 18.1f, 13.9f, 19.7f)
            lineTo(13.8f, 20.0f)
            curveTo(13.6f, 20.5f, 13.2f, 20.8f, 12.8f, 21.0f)
            curveTo(12.3f, 21.2f, 11.8f, 21.2f, 11.4f, 21.0f)
            curveTo(11.0f, 20.8f, 10.6f, 20.5f, 10.5f, 20.1f)
            lineTo(10.4f, 19.8f)
            curveTo(9.8f, 18.4f, 8.4f, 17.5f, 6.9f, 17.5f)
            horizontalLineTo(6.2f)
            curveTo(5.7f, 17.6f, 5.2f, 17.4f, 4.8f, 17.1f)
            curveTo(4.4f, 16.8f, 4.2f, 16.4f, 4.1f, 15.9f)
            curveTo(4.1f, 15.4f, 4.2f, 15.0f, 4.4f, 14.6f)
            lineTo(4.6f, 14.4f)
            curveTo(5.6f, 13.0f, 5.6f, 11.2f, 4.6f, 9.9f)
            lineTo(4.4f, 9.5f)
            curveTo(4.1f, 9.1f, 4.0f, 8.6f, 4.0f, 8.1f)
            curveTo(4.1f, 7.6f, 4.3f, 7.2f, 4.7f, 6.9f)
            curveTo(5.1f, 6.7f, 5.6f, 6.5f, 6.0f, 6.6f)
            horizontalLineTo(6.3f)
            curveTo(8.0f, 6.8f, 9.6f, 5.9f, 10.3f, 4.4f)
            lineTo(10.4f, 4.1f)
            curveTo(10.6f, 3.7f, 11.0f, 3.3f, 11.4f, 3.1f)
            curveTo(11.9f, 2.9f, 12.4f, 2.9f, 12.8f, 3.1f)
            curveTo(13.2f, 3.3f, 13.6f, 3.6f, 13.7f, 4.0f)
            lineTo(13.8f, 4.3f)
            curveTo(14.5f, 5.8f, 16.1f, 6.7f, 17.7f, 6.6f)
            horizontalLineTo(18.0f)
            curveTo(19.0f, 6.5f, 19.9f, 7.2f, 20.0f, 8.2f)
            curveTo(20.0f, 8.7f, 19.9f, 9.1f, 19.7f, 9.5f)
            lineTo(19.5f, 9.7f)
            curveTo(18.5f, 11.1f, 18.5f, 12.9f, 19.5f, 14.2f)
            lineTo(19.7f, 14.4f)
            curveTo(20.0f, 14.9f, 20.1f, 15.4f, 20.1f, 15.9f)
            close()
        }
        // This path is filled on its own, so its winding is evaluated apart from the gear's.
        // Because it sits inside the gear's hole, it shows as a separate ring.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // The outer circle has radius 4, is centred at (12, 12), and is made of four cubic
            // quarter arcs. Each control point sits 2.2 from its end point along the tangent. That
            // is 2.2 / 4 = 0.55 of the radius, the usual factor that makes a cubic closely match a
            // quarter circle.
            moveTo(12.0f, 8.0f)
            curveTo(9.8f, 8.0f, 8.0f, 9.8f, 8.0f, 12.0f)
            curveTo(8.0f, 14.2f, 9.8f, 16.0f, 12.0f, 16.0f)
            curveTo(14.2f, 16.0f, 16.0f, 14.2f, 16.0f, 12.0f)
            curveTo(16.0f, 9.8f, 14.3f, 8.0f, 12.0f, 8.0f)
            close()
            // The inner circle has radius 2, with control points 1.1 away (again 0.55 of the
            // radius). It is traced in the reverse direction, which turns the disc into a ring 2
            // units wide.
            moveTo(12.0f, 14.0f)
            curveTo(10.9f, 14.0f, 10.0f, 13.1f, 10.0f, 12.0f)
            curveTo(10.0f, 10.9f, 10.9f, 10.0f, 12.0f, 10.0f)
            curveTo(13.1f, 10.0f, 14.0f, 10.9f, 14.0f, 12.0f)
            curveTo(14.0f, 13.1f, 13.2f, 14.0f, 12.0f, 14.0f)
            close()
        }
    }.build()
}
