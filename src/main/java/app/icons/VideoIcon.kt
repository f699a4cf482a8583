/*
 * Builds a 24 by 24 right-pointing triangle outline as a Compose ImageVector once and serves the
 * cached instance through icon. One filled path holds an outer rounded triangle and an inner
 * triangle that stays unfilled.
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

object VideoIcon {
    
    /**
     * Built on the first access of icon and cached. NONE mode takes no lock, so that first access
     * is expected from one thread.
     */
    private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }
    
    val icon: ImageVector by iconLazy
    
    private fun buildIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Video",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Magenta),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer contour runs from near the tip at x 19, y 12 to the upper left, down
                // the left edge at x 5, and back. The inner triangle turns the other way, so the
                // nonzero fill leaves it empty, and the left side is 2 units thick (x 5 against x
                // 7).
                moveTo(18.4f, 11.1f)
                lineTo(6.4f, 5.1f)
                curveTo(6.1f, 5f, 5.8f, 5f, 5.5f, 5.1f)
                curveTo(5.2f, 5.3f, 5f, 5.7f, 5f, 6f)
                verticalLineTo(18f)
                curveTo(5f, 18.3f, 5.2f, 18.7f, 5.5f, 18.9f)
                curveTo(5.6f, 19f, 5.8f, 19f, 6f, 19f)
                curveTo(6.2f, 19f, 6.3f, 19f, 6.4f, 18.9f)
                lineTo(18.4f, 12.9f)
                curveTo(18.7f, 12.7f, 19f, 12.4f, 19f, 12f)
                curveTo(19f, 11.6f, 18.8f, 11.3f, 18.4f, 11.1f)
                close()
                moveTo(7f, 16.4f)
                verticalLineTo(7.6f)
                lineTo(15.8f, 12f)
                lineTo(7f, 16.4f)
                close()
            }
        }.build()
    }
}
