/*
 * Builds once, on first read of vector, a 24 by 24 dp pair of arrows in one non-zero filled path.
 * An up arrow on the left has its tip at (8, 4), and a down arrow on the right has its tip at (16,
 * 20). Each arrow is one closed outline tracing the two arms of its head and its shaft, with round
 * ends of radius 1. The two contours do not overlap, so their directions do not affect the fill.
 * The lazy holder returns the same ImageVector on every later read.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode.NONE

object SortIcon {
    /**
     * With NONE the builder runs on the first read of vector without locking, and later reads
     * return the stored instance.
     */
    private val lazyVector: Lazy<ImageVector> = lazy(mode = NONE) {
        ImageVector.Builder(
            name = "Sort",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Magenta)
            ) {
                // The up arrow starts at the outer end of the right arm and climbs to a tip
                // rounded around (8, 4). The arms are 2 thick: the outer right edge has x - y =
                // 4.414 and the inner edge through (9, 7.414) has x - y = 1.586. That gap of 2.828
                // measures 2 across at 45 degrees.
                moveTo(11.707f, 7.293f)
                lineTo(8.707f, 4.293f)
                curveTo(8.519f, 4.105f, 8.265f, 4.0f, 8.0f, 4.0f)
                curveTo(7.734f, 4.0f, 7.48f, 4.105f, 7.293f, 4.293f)
                lineTo(4.293f, 7.293f)
                curveTo(4.197f, 7.385f, 4.121f, 7.495f, 4.068f, 7.617f)
                curveTo(4.016f, 7.739f, 3.989f, 7.871f, 3.987f, 8.003f)
                curveTo(3.986f, 8.136f, 4.011f, 8.268f, 4.062f, 8.391f)
                curveTo(4.112f, 8.514f, 4.186f, 8.625f, 4.28f, 8.719f)
                curveTo(4.374f, 8.813f, 4.486f, 8.887f, 4.609f, 8.938f)
                curveTo(4.732f, 8.988f, 4.863f, 9.013f, 4.996f, 9.012f)
                curveTo(5.129f, 9.011f, 5.26f, 8.983f, 5.382f, 8.931f)
                curveTo(5.504f, 8.878f, 5.614f, 8.802f, 5.707f, 8.707f)
                lineTo(7.0f, 7.414f)
                // The shaft spans x 7 to 9, from the inner corner of the head at y 7.414 down to y
                // 15. A radius 1 semicircle around (8, 15) closes its end.
                verticalLineTo(15.0f)
                curveTo(7.0f, 15.265f, 7.105f, 15.519f, 7.292f, 15.707f)
                curveTo(7.48f, 15.894f, 7.734f, 16.0f, 8.0f, 16.0f)
                curveTo(8.265f, 16.0f, 8.519f, 15.894f, 8.707f, 15.707f)
                curveTo(8.894f, 15.519f, 9.0f, 15.265f, 9.0f, 15.0f)
                verticalLineTo(7.414f)
                lineTo(10.293f, 8.707f)
                curveTo(10.385f, 8.8f, 10.495f, 8.874f, 10.617f, 8.924f)
                curveTo(10.738f, 8.975f, 10.868f, 9.001f, 11.0f, 9.001f)
                curveTo(11.131f, 9.001f, 11.261f, 8.975f, 11.382f, 8.924f)
                curveTo(11.504f, 8.874f, 11.614f, 8.8f, 11.707f, 8.707f)
                curveTo(11.894f, 8.519f, 11.999f, 8.265f, 11.999f, 8.0f)
                curveTo(11.999f, 7.735f, 11.894f, 7.48f, 11.707f, 7.293f)
                close()
                // The down arrow mirrors the first through (12, 12), so 7.414 becomes 16.586 and
                // the tip becomes (16, 20). Tracing runs from the right arm up the right side of
                // the shaft, around its round end at (16, 10), and back down the left side.
                moveTo(19.707f, 15.293f)
                curveTo(19.519f, 15.105f, 19.265f, 15.0f, 19.0f, 15.0f)
                curveTo(18.734f, 15.0f, 18.48f, 15.105f, 18.293f, 15.293f)
                lineTo(17.0f, 16.586f)
                verticalLineTo(10.0f)
                curveTo(17.0f, 9.735f, 16.894f, 9.48f, 16.707f, 9.293f)
                curveTo(16.519f, 9.105f, 16.265f, 9.0f, 16.0f, 9.0f)
                curveTo(15.734f, 9.0f, 15.48f, 9.105f, 15.292f, 9.293f)
                curveTo(15.105f, 9.48f, 15.0f, 9.735f, 15.0f, 10.0f)
                verticalLineTo(16.586f)
                lineTo(13.707f, 15.293f)
                curveTo(13.614f, 15.197f, 13.504f, 15.121f, 13.382f, 15.069f)
                curveTo(13.26f, 15.016f, 13.129f, 14.989f, 12.996f, 14.988f)
                curveTo(12.863f, 14.986f, 12.731f, 15.012f, 12.609f, 15.062f)
                curveTo(12.486f, 15.112f, 12.374f, 15.186f, 12.28f, 15.28f)
                curveTo(12.186f, 15.374f, 12.112f, 15.486f, 12.062f, 15.609f)
                curveTo(12.012f, 15.732f, 11.986f, 15.863f, 11.987f, 15.996f)
                curveTo(11.988f, 16.129f, 12.016f, 16.26f, 12.068f, 16.382f)
                curveTo(12.121f, 16.504f, 12.197f, 16.615f, 12.293f, 16.707f)
                lineTo(15.293f, 19.707f)
                curveTo(15.385f, 19.8f, 15.495f, 19.874f, 15.617f, 19.924f)
                curveTo(15.738f, 19.975f, 15.868f, 20.001f, 16.0f, 20.001f)
                curveTo(16.131f, 20.001f, 16.261f, 19.975f, 16.382f, 19.924f)
                curveTo(16.504f, 19.874f, 16.614f, 19.8f, 16.707f, 19.707f)
                lineTo(19.707f, 16.707f)
                curveTo(19.894f, 16.519f, 19.999f, 16.265f, 19.999f, 16.0f)
                curveTo(19.999f, 15.735f, 19.894f, 15.48f, 19.707f, 15.293f)
                close()
            }
        }
            .build()
    }

    val vector: ImageVector
        get() = lazyVector.value
}
