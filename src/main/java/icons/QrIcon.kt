/*
 * Builds a 24-by-24 vector icon once, on first read, and exposes it through a cached top-level
 * property. The shape is three 8-unit rounded squares with square holes, in the top-left,
 * top-right and bottom-left corners, plus eight radius-1 dots in the bottom-right quarter. Every
 * shape is filled solid magenta and has no stroke. The first path holds all three squares. Each
 * dot is its own path, added in order to one builder that is finished with build().
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The initializer runs on the first read and the built ImageVector is reused after that.
 * LazyThreadSafetyMode.NONE puts no lock around that first read.
 */
val qrIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildQrIcon() }

/**
 * Makes a new ImageVector on each call, so it is only called through the lazy property above.
 */
private fun buildQrIcon(): ImageVector {
    // The viewport and default size are both 24, so at the default size one path unit is one dp.
    return ImageVector.Builder(
        name = "Qr",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // The stroke is null, so strokeLineWidth, cap, join and miter have no visible effect. Only
        // the fill draws. DefaultFillType is non-zero winding, which the holes below depend on.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // Traces the outer edge of the top-left square, from (3,3) to (11,11), in four
            // straight sides. The corners are rounded with radius 1, so the straight sides run
            // from 4 to 10.
            moveTo(10.0f, 3.0f)
            horizontalLineTo(4.0f)
            // Each rounded corner uses two cubic curves that meet at the arc's 45-degree point.
            // For example, 3.293 is 4 minus 0.707 on a radius-1 arc centred at (4,4).
            curveTo(3.735f, 3.0f, 3.48f, 3.105f, 3.293f, 3.293f)
            curveTo(3.105f, 3.48f, 3.0f, 3.735f, 3.0f, 4.0f)
            verticalLineTo(10.0f)
            curveTo(3.0f, 10.265f, 3.105f, 10.52f, 3.293f, 10.707f)
            curveTo(3.48f, 10.895f, 3.735f, 11.0f, 4.0f, 11.0f)
            horizontalLineTo(10.0f)
            curveTo(10.265f, 11.0f, 10.52f, 10.895f, 10.707f, 10.707f)
            curveTo(10.895f, 10.52f, 11.0f, 10.265f, 11.0f, 10.0f)
            verticalLineTo(4.0f)
            curveTo(11.0f, 3.735f, 10.895f, 3.48f, 10.707f, 3.293f)
            curveTo(10.52f, 3.105f, 10.265f, 3.0f, 10.0f, 3.0f)
            close()
            // The 4-by-4 hole from (5,5) to (9,9) is traced in the opposite direction to the outer
            // edge. Under non-zero winding the two cancel, which leaves the middle unfilled.
            // Drawing it in the same direction would fill the hole solid.
            moveTo(9.0f, 9.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(5.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(9.0f)
            close()
            // Same outline and hole as the first square, shifted 10 units right.
            moveTo(20.0f, 3.0f)
            horizontalLineTo(14.0f)
            curveTo(13.735f, 3.0f, 13.48f, 3.105f, 13.293f, 3.293f)
            curveTo(13.105f, 3.48f, 13.0f, 3.735f, 13.0f, 4.0f)
            verticalLineTo(10.0f)
            curveTo(13.0f, 10.265f, 13.105f, 10.52f, 13.293f, 10.707f)
            curveTo(13.48f, 10.895f, 13.735f, 11.0f, 14.0f, 11.0f)
            horizontalLineTo(20.0f)
            curveTo(20.265f, 11.0f, 20.52f, 10.895f, 20.707f, 10.707f)
            curveTo(20.895f, 10.52f, 21.0f, 10.265f, 21.0f, 10.0f)
            verticalLineTo(4.0f)
            curveTo(21.0f, 3.735f, 20.895f, 3.48f, 20.707f, 3.293f)
            curveTo(20.52f, 3.105f, 20.265f, 3.0f, 20.0f, 3.0f)
            close()
            // The hole is again traced opposite to its outline so that it stays empty.
            moveTo(19.0f, 9.0f)
            horizontalLineTo(15.0f)
            verticalLineTo(5.0f)
            horizontalLineTo(19.0f)
            verticalLineTo(9.0f)
            close()
            // Same outline and hole as the first square, shifted 10 units down.
            moveTo(10.0f, 13.0f)
            horizontalLineTo(4.0f)
            curveTo(3.735f, 13.0f, 3.48f, 13.105f, 3.293f, 13.293f)
            curveTo(3.105f, 13.48f, 3.0f, 13.735f, 3.0f, 14.0f)
            verticalLineTo(20.0f)
            curveTo(3.0f, 20.265f, 3.105f, 20.52f, 3.293f, 20.707f)
            curveTo(3.48f, 20.895f, 3.735f, 21.0f, 4.0f, 21.0f)
            horizontalLineTo(10.0f)
            curveTo(10.265f, 21.0f, 10.52f, 20.895f, 10.707f, 20.707f)
            curveTo(10.895f, 20.52f, 11.0f, 20.265f, 11.0f, 20.0f)
            verticalLineTo(14.0f)
            curveTo(11.0f, 13.735f, 10.895f, 13.48f, 10.707f, 13.293f)
            curveTo(10.52f, 13.105f, 10.265f, 13.0f, 10.0f, 13.0f)
            close()
            moveTo(9.0f, 19.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(15.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(19.0f)
            close()
        }
        // Each dot is a circle of radius 1 drawn as four quarter-arc cubics around its centre,
        // here (14,14). The dots are kept in their own paths, apart from the squares.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(14.0f, 15.0f)
            // 0.552 is the usual cubic control offset for approximating a quarter circle of radius
            // 1.
            curveTo(14.552f, 15.0f, 15.0f, 14.552f, 15.0f, 14.0f)
            curveTo(15.0f, 13.448f, 14.552f, 13.0f, 14.0f, 13.0f)
            curveTo(13.448f, 13.0f, 13.0f, 13.448f, 13.0f, 14.0f)
            curveTo(13.0f, 14.552f, 13.448f, 15.0f, 14.0f, 15.0f)
            close()
        }
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // The dot centres sit on a 2-unit checkerboard: (14,14), (16,16), (14,18), (16,20),
            // (18,14), (20,16), (18,18), (20,20). Each dot spans its centre plus or minus 1.
            moveTo(16.0f, 17.0f)
            curveTo(16.552f, 17.0f, 17.0f, 16.552f, 17.0f, 16.0f)
            curveTo(17.0f, 15.448f, 16.552f, 15.0f, 16.0f, 15.0f)
            curveTo(15.448f, 15.0f, 15.0f, 15.448f, 15.0f, 16.0f)
            curveTo(15.0f, 16.552f, 15.448f, 17.0f, 16.0f, 17.0f)
            close()
        }
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(14.0f, 19.0f)
            curveTo(14.552f, 19.0f, 15.0f, 18.552f, 15.0f, 18.0f)
            curveTo(15.0f, 17.448f, 14.552f, 17.0f, 14.0f, 17.0f)
            curveTo(13.448f, 17.0f, 13.0f, 17.448f, 13.0f, 18.0f)
            curveTo(13.0f, 18.552f, 13.448f, 19.0f, 14.0f, 19.0f)
            close()
        }
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(16.0f, 21.0f)
            curveTo(16.552f, 21.0f, 17.0f, 20.552f, 17.0f, 20.0f)
            curveTo(17.0f, 19.448f, 16.552f, 19.0f, 16.0f, 19.0f)
            curveTo(15.448f, 19.0f, 15.0f, 19.448f, 15.0f, 20.0f)
            curveTo(15.0f, 20.552f, 15.448f, 21.0f, 16.0f, 21.0f)
            close()
        }
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(18.0f, 15.0f)
            curveTo(18.552f, 15.0f, 19.0f, 14.552f, 19.0f, 14.0f)
            curveTo(19.0f, 13.448f, 18.552f, 13.0f, 18.0f, 13.0f)
            curveTo(17.448f, 13.0f, 17.0f, 13.448f, 17.0f, 14.0f)
            curveTo(17.0f, 14.552f, 17.448f, 15.0f, 18.0f, 15.0f)
            close()
        }
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(20.0f, 17.0f)
            curveTo(20.552f, 17.0f, 21.0f, 16.552f, 21.0f, 16.0f)
            curveTo(21.0f, 15.448f, 20.552f, 15.0f, 20.0f, 15.0f)
            curveTo(19.448f, 15.0f, 19.0f, 15.448f, 19.0f, 16.0f)
            curveTo(19.0f, 16.552f, 19.448f, 17.0f, 20.0f, 17.0f)
            close()
        }
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(18.0f, 19.0f)
            curveTo(18.552f, 19.0f, 19.0f, 18.552f, 19.0f, 18.0f)
            curveTo(19.0f, 17.448f, 18.552f, 17.0f, 18.0f, 17.0f)
            curveTo(17.448f, 17.0f, 17.0f, 17.448f, 17.0f, 18.0f)
            curveTo(17.0f, 18.552f, 17.448f, 19.0f, 18.0f, 19.0f)
            close()
        }
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(20.0f, 21.0f)
            curveTo(20.552f, 21.0f, 21.0f, 20.552f, 21.0f, 20.0f)
            curveTo(21.0f, 19.448f, 20.552f, 19.0f, 20.0f, 19.0f)
            curveTo(19.448f, 19.0f, 19.0f, 19.448f, 19.0f, 20.0f)
            curveTo(19.0f, 20.552f, 19.448f, 21.0f, 20.0f, 21.0f)
            close()
        }
    }.build()
}
