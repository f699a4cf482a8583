/*
 * Builds and caches a 24×24 Compose ImageVector from one filled path of three subpaths: a rounded
 * rectangle with two tabs above it, and two cut-outs inside it. The cut-outs turn the opposite way
 * to the outer outline, so the builder's default non-zero fill rule shows them as holes, leaving a
 * frame, a solid band between y = 10 and y = 12, and the tabs. The vector is built on the first
 * read of icon and reused afterwards.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

object DateIcon {
    private val lazyIcon by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "Date",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // Outer outline, traced leftward along the top edge: tabs at x 15–17 and x 7–9
                // rise from y = 4 to rounded tops at y = 2, and the corners of the x 2–22, y 4–22
                // rectangle have radius 3.
                moveTo(x = 19f, y = 4f)
                horizontalLineTo(x = 17f)
                verticalLineTo(y = 3f)
                curveTo(x1 = 17f, y1 = 2.4f, x2 = 16.6f, y2 = 2f, x3 = 16f, y3 = 2f)
                curveTo(x1 = 15.4f, y1 = 2.0f, x2 = 15.0f, y2 = 2.4f, x3 = 15.0f, y3 = 3.0f)
                verticalLineTo(y = 4f)
                horizontalLineTo(x = 9f)
                verticalLineTo(y = 3f)
                curveTo(x1 = 9f, y1 = 2.4f, x2 = 8.6f, y2 = 2f, x3 = 8f, y3 = 2f)
                curveTo(x1 = 7.4f, y1 = 2.0f, x2 = 7.0f, y2 = 2.4f, x3 = 7.0f, y3 = 3.0f)
                verticalLineTo(y = 4f)
                horizontalLineTo(x = 5f)
                curveTo(x1 = 3.3f, y1 = 4f, x2 = 2f, y2 = 5.3f, x3 = 2f, y3 = 7f)
                verticalLineTo(y = 19f)
                curveTo(x1 = 2f, y1 = 20.7f, x2 = 3.3f, y2 = 22f, x3 = 5f, y3 = 22f)
                horizontalLineTo(x = 19f)
                curveTo(x1 = 20.7f, y1 = 22f, x2 = 22f, y2 = 20.7f, x3 = 22f, y3 = 19f)
                verticalLineTo(y = 7f)
                curveTo(x1 = 22f, y1 = 5.3f, x2 = 20.7f, y2 = 4f, x3 = 19f, y3 = 4f)
                close()
                // Upper hole, traced opposite to the outer outline; reversing its direction would
                // make the non-zero rule fill it. Its top edge dips to y = 8 under x 7–9 and x
                // 15–17, so the tabs continue as filled stubs down to y = 8.
                moveTo(x = 4f, y = 7f)
                curveTo(x1 = 4f, y1 = 6.4f, x2 = 4.4f, y2 = 6f, x3 = 5f, y3 = 6f)
                horizontalLineTo(x = 7f)
                verticalLineTo(y = 7f)
                curveTo(x1 = 7f, y1 = 7.6f, x2 = 7.4f, y2 = 8f, x3 = 8f, y3 = 8f)
                curveTo(x1 = 8.6f, y1 = 8.0f, x2 = 9.0f, y2 = 7.6f, x3 = 9.0f, y3 = 7.0f)
                verticalLineTo(y = 6f)
                horizontalLineTo(x = 15f)
                verticalLineTo(y = 7f)
                curveTo(x1 = 15f, y1 = 7.6f, x2 = 15.4f, y2 = 8f, x3 = 16f, y3 = 8f)
                curveTo(x1 = 16.6f, y1 = 8.0f, x2 = 17.0f, y2 = 7.6f, x3 = 17.0f, y3 = 7.0f)
                verticalLineTo(y = 6f)
                horizontalLineTo(x = 19f)
                curveTo(x1 = 19.6f, y1 = 6f, x2 = 20f, y2 = 6.4f, x3 = 20f, y3 = 7f)
                verticalLineTo(y = 10f)
                horizontalLineTo(x = 4f)
                verticalLineTo(y = 7f)
                close()
                // Lower hole over x 4–20, y 12–20 with radius-1 bottom corners, turning the same
                // way as the upper hole; the filled strip between y = 10 and y = 12 separates the
                // two.
                moveTo(x = 20f, y = 19f)
                curveTo(x1 = 20f, y1 = 19.6f, x2 = 19.6f, y2 = 20f, x3 = 19f, y3 = 20f)
                horizontalLineTo(x = 5f)
                curveTo(x1 = 4.4f, y1 = 20f, x2 = 4f, y2 = 19.6f, x3 = 4f, y3 = 19f)
                verticalLineTo(y = 12f)
                horizontalLineTo(x = 20f)
                verticalLineTo(y = 19f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta)
        ).build()
    }

    /**
     * Returns the instance cached by the lazy delegate.
     */
    val icon: ImageVector
        get() = lazyIcon
}
