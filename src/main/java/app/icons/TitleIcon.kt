/*
 * Builds a text-title symbol as a Compose ImageVector on a 24 by 24 viewport: two capital T shapes
 * of different sizes, each its own filled path in solid magenta. The shapes never overlap, so the
 * drawing order has no visible effect. The vector is built on the first read of icon, and later
 * reads return the same instance.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object TitleIcon {

    /**
     * LazyThreadSafetyMode.NONE adds no synchronization, so the first read belongs on a single
     * thread.
     */
    val icon by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        name = "Title",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Small T on the right
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // The crossbar spans x 13 to 21 and y 10 to 12, with rounded ends of radius 1. The
            // stem spans x 16 to 18 and drops from y 12 to a rounded foot at y 20.
            moveTo(20f, 10f)
            horizontalLineTo(14f)
            curveTo(13.735f, 10f, 13.48f, 10.105f, 13.293f, 10.293f)
            curveTo(13.105f, 10.48f, 13f, 10.735f, 13f, 11f)
            curveTo(13f, 11.265f, 13.105f, 11.52f, 13.293f, 11.707f)
            curveTo(13.48f, 11.895f, 13.735f, 12f, 14f, 12f)
            horizontalLineTo(16f)
            verticalLineTo(19f)
            curveTo(16f, 19.265f, 16.105f, 19.52f, 16.293f, 19.707f)
            curveTo(16.48f, 19.895f, 16.735f, 20f, 17f, 20f)
            curveTo(17.265f, 20f, 17.52f, 19.895f, 17.707f, 19.707f)
            curveTo(17.895f, 19.52f, 18f, 19.265f, 18f, 19f)
            verticalLineTo(12f)
            horizontalLineTo(20f)
            curveTo(20.265f, 12f, 20.52f, 11.895f, 20.707f, 11.707f)
            curveTo(20.895f, 11.52f, 21f, 11.265f, 21f, 11f)
            curveTo(21f, 10.735f, 20.895f, 10.48f, 20.707f, 10.293f)
            curveTo(20.52f, 10.105f, 20.265f, 10f, 20f, 10f)
            close()
        }
        
        // Large T on the left
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // Tracing starts at the crossbar's right end. The bar covers x 3 to 15 at y 4 to 6,
            // and the stem covers x 8 to 10 down to y 20. This bar reaches past x = 13, where the
            // smaller bar starts, but it sits higher (y 4 to 6 against 10 to 12), so the two never
            // touch.
            moveTo(14f, 6f)
            curveTo(14.265f, 6f, 14.52f, 5.895f, 14.707f, 5.707f)
            curveTo(14.895f, 5.52f, 15f, 5.265f, 15f, 5f)
            curveTo(15f, 4.735f, 14.895f, 4.48f, 14.707f, 4.293f)
            curveTo(14.52f, 4.105f, 14.265f, 4f, 14f, 4f)
            horizontalLineTo(4f)
            curveTo(3.735f, 4f, 3.48f, 4.105f, 3.293f, 4.293f)
            curveTo(3.105f, 4.48f, 3f, 4.735f, 3f, 5f)
            curveTo(3f, 5.265f, 3.105f, 5.52f, 3.293f, 5.707f)
            curveTo(3.48f, 5.895f, 3.735f, 6f, 4f, 6f)
            horizontalLineTo(8f)
            verticalLineTo(19f)
            curveTo(8f, 19.265f, 8.105f, 19.52f, 8.293f, 19.707f)
            curveTo(8.48f, 19.895f, 8.735f, 20f, 9f, 20f)
            curveTo(9.265f, 20f, 9.52f, 19.895f, 9.707f, 19.707f)
            curveTo(9.895f, 19.52f, 10f, 19.265f, 10f, 19f)
            verticalLineTo(6f)
            horizontalLineTo(14f)
            close()
        }
    }.build()

}
