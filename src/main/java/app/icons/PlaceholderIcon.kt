/*
 * Builds a 24 by 24 placeholder glyph once as a Compose ImageVector and serves the cached instance
 * through icon. Four paths in one color are layered in order: a rounded square frame, a
 * translucent fill over its interior, and two stroked diagonals that cross as an X on top.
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

object PlaceholderIcon {
    
    /**
     * Built on the first access of icon and cached. NONE mode takes no lock, so that first access
     * is expected from one thread.
     */
    private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }
    
    val icon: ImageVector by iconLazy
    
    private fun buildIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Placeholder",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF1F1F1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer rounded square spans 1 to 23 on both axes. Its corner radius is about
                // 2.444, because each straight side starts at 1 + 2.444 = 3.444.
                moveTo(3.444f, 23f)
                curveTo(2.772f, 23f, 2.197f, 22.761f, 1.718f, 22.282f)
                curveTo(1.239f, 21.803f, 1f, 21.228f, 1f, 20.556f)
                verticalLineTo(3.444f)
                curveTo(1f, 2.772f, 1.239f, 2.197f, 1.718f, 1.718f)
                curveTo(2.197f, 1.239f, 2.772f, 1f, 3.444f, 1f)
                horizontalLineTo(20.556f)
                curveTo(21.228f, 1f, 21.803f, 1.239f, 22.282f, 1.718f)
                curveTo(22.761f, 2.197f, 23f, 2.772f, 23f, 3.444f)
                verticalLineTo(20.556f)
                curveTo(23f, 21.228f, 22.761f, 21.803f, 22.282f, 22.282f)
                curveTo(21.803f, 22.761f, 21.228f, 23f, 20.556f, 23f)
                horizontalLineTo(3.444f)
                close()
                // The inner square, 3.444 to 20.556, is traced opposite to the outer contour, so
                // the nonzero fill leaves it open and the frame is 2.444 units thick.
                moveTo(3.444f, 20.556f)
                horizontalLineTo(20.556f)
                verticalLineTo(3.444f)
                horizontalLineTo(3.444f)
                verticalLineTo(20.556f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF1F1F1F)),
                fillAlpha = 0.4f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The relative steps go (3,3) to (21,3) to (21,21) to (3,21), then close. This 18
                // unit square, tinted at fillAlpha 0.4, reaches 0.444 units under the frame's
                // inner edge. There, the same color over an opaque fill shows no change.
                moveTo(3f, 3f)
                horizontalLineToRelative(18f)
                verticalLineToRelative(18f)
                horizontalLineToRelative(-18f)
                close()
            }
            // With fill null and a 1.5 unit stroke, only the line is drawn. Both of its ends fall
            // within the frame band, between 1 and 3.444 or between 20.556 and 23 on each axis.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF1F1F1F)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(2.47f, 21.47f)
                lineTo(21.47f, 2.47f)
            }
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF1F1F1F)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The second diagonal runs from the upper left to the lower right. Because it is
                // added after the first, it draws over it where they cross.
                moveTo(2.53f, 2.47f)
                lineTo(21.53f, 21.47f)
            }
        }.build()
    }
}
