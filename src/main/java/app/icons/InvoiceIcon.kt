/*
 * Builds a 24 by 24 invoice glyph as a Compose ImageVector on the first read of icon, then returns
 * that same instance on later reads. The glyph is two filled paths in one solid color: a document
 * frame with a toothed bottom edge, and three rounded bars inside it. Callers only touch icon.
 * iconLazy holds the cached result, and buildIcon is its only producer.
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

object InvoiceIcon {
    
    /**
     * Runs buildIcon on first access and caches the vector. LazyThreadSafetyMode.NONE takes no
     * lock, so that first access is expected from a single thread.
     */
    private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }
    
    /**
     * Reads go through Lazy.getValue, so every read after the first skips rebuilding the paths.
     */
    val icon: ImageVector by iconLazy
    
    private fun buildIcon(): ImageVector {
        // The viewport matches the 24dp default size, so one path unit is one dp at default size.
        // For example, the frame's right edge at x 21 lands 21dp from the left.
        return ImageVector.Builder(
            name = "Invoice",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Main invoice document shape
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
                // Document outline
                moveTo(20f, 2f)
                // The outer contour runs left along the top and down the left side. It then runs
                // right along a toothed bottom that rises to y 21.1 at x 6, 10.1, 14.2 and 18.3
                // and drops to y 21.9 between them, and finally goes back up the right side at x
                // 21.
                horizontalLineTo(4f)
                curveTo(3.4f, 2f, 3f, 2.4f, 3f, 3f)
                verticalLineTo(21f)
                curveTo(3f, 21.3f, 3.2f, 21.7f, 3.5f, 21.9f)
                curveTo(3.8f, 22.1f, 4.2f, 22.1f, 4.5f, 21.9f)
                lineTo(6f, 21.1f)
                lineTo(7.6f, 21.9f)
                curveTo(7.9f, 22f, 8.2f, 22f, 8.5f, 21.9f)
                lineTo(10.1f, 21.1f)
                lineTo(11.7f, 21.9f)
                curveTo(12f, 22f, 12.3f, 22f, 12.6f, 21.9f)
                lineTo(14.2f, 21.1f)
                lineTo(15.8f, 21.9f)
                curveTo(16.1f, 22f, 16.4f, 22f, 16.7f, 21.9f)
                lineTo(18.3f, 21.1f)
                lineTo(19.9f, 21.9f)
                curveTo(19.7f, 22f, 19.8f, 22f, 20f, 22f)
                curveTo(20.2f, 22f, 20.4f, 22f, 20.5f, 21.9f)
                curveTo(20.8f, 21.7f, 21f, 21.4f, 21f, 21f)
                verticalLineTo(3f)
                curveTo(21f, 2.4f, 20.6f, 2f, 20f, 2f)
                close()
                // This inner contour turns the opposite way to the outer one, so the default
                // nonzero fill leaves it open. The result is a frame 2 units thick at the sides (x
                // 3 and 21 against x 5 and 19) and at the top (y 2 against y 4).
                moveTo(19f, 19.4f)
                lineTo(18.4f, 19.1f)
                curveTo(18.1f, 19f, 17.8f, 19f, 17.5f, 19.1f)
                lineTo(16f, 19.9f)
                lineTo(14.4f, 19.1f)
                curveTo(14.3f, 19f, 14.2f, 19f, 14f, 19f)
                curveTo(13.8f, 19f, 13.7f, 19f, 13.6f, 19.1f)
                lineTo(12f, 19.9f)
                lineTo(10.4f, 19.1f)
                curveTo(10.1f, 19f, 9.8f, 19f, 9.5f, 19.1f)
                lineTo(8f, 19.9f)
                lineTo(6.4f, 19.1f)
                curveTo(6.1f, 19f, 5.8f, 19f, 5.5f, 19.1f)
                lineTo(5f, 19.4f)
                verticalLineTo(4f)
                horizontalLineTo(19f)
                verticalLineTo(19.4f)
                close()
            }
            
            // Invoice lines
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
                // Each bar is a capsule: straight long edges joined by curve pairs of radius about
                // 1. This one spans x 7 to 17 and y 10 to 12, and the next spans y 6 to 8.
                moveTo(8f, 12f)
                horizontalLineTo(16f)
                curveTo(16.6f, 12f, 17f, 11.6f, 17f, 11f)
                curveTo(17f, 10.4f, 16.6f, 10f, 16f, 10f)
                horizontalLineTo(8f)
                curveTo(7.4f, 10f, 7f, 10.4f, 7f, 11f)
                curveTo(7f, 11.6f, 7.4f, 12f, 8f, 12f)
                close()
                
                moveTo(8f, 8f)
                horizontalLineTo(16f)
                curveTo(16.6f, 8f, 17f, 7.6f, 17f, 7f)
                curveTo(17f, 6.4f, 16.6f, 6f, 16f, 6f)
                horizontalLineTo(8f)
                curveTo(7.4f, 6f, 7f, 6.4f, 7f, 7f)
                curveTo(7f, 7.6f, 7.4f, 8f, 8f, 8f)
                close()
                
                // The third bar is shorter, x 12 to 17 at y 14 to 16, and is traced from its right
                // end. None of the bars overlap, so direction and order do not change what is
                // filled.
                moveTo(16f, 14f)
                horizontalLineTo(13f)
                curveTo(12.4f, 14f, 12f, 14.4f, 12f, 15f)
                curveTo(12f, 15.6f, 12.4f, 16f, 13f, 16f)
                horizontalLineTo(16f)
                curveTo(16.6f, 16f, 17f, 15.6f, 17f, 15f)
                curveTo(17f, 14.4f, 16.6f, 14f, 16f, 14f)
                close()
            }
        }.build()
    }
}
