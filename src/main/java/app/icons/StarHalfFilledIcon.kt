/*
 * Builds a half-filled five-point star glyph on the first request and caches it for getIcon.
 * buildIcon draws an outer star outline and an inner shape over the right half into one magenta
 * path. The EvenOdd fill rule then turns the overlap of the two shapes into empty space.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 *  Star-Half-IconFilled Icon
 * This is a static object that lazily constructs and holds a filled "Star-Half" icon
 * by constructing it from its vector paths.
 */
object StarHalfFilledIcon{
    private val iconLazy: Lazy<ImageVector> = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { buildIcon() }
    )

    private fun buildIcon(): ImageVector {
        // 1. Create a builder for a base ImageVector
        val baseImageVectorBuilder = ImageVector.Builder(
            name = "StarHalfFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )

        // 2. Define path for the star icon
        val pathNodes = PathBuilder().apply {
            // Outer star outline with slightly rounded points, starting at the right point (22.2,
            // 8.3). It spans roughly x 1 to 23 and y 1 to 22.
            moveTo(22.2f, 8.3f)
            curveTo(22.6f, 8.4f, 22.9f, 8.6f, 23f, 9f)
            curveTo(23.1f, 9.3f, 23f, 9.7f, 22.7f, 9.9f)
            lineTo(18.1f, 14.4f)
            lineTo(19.2f, 20.8f)
            curveTo(19.3f, 21.2f, 19.1f, 21.6f, 18.8f, 21.8f)
            curveTo(18.4f, 22f, 18f, 22.1f, 17.7f, 21.9f)
            lineTo(12f, 18.9f)
            lineTo(6.3f, 21.9f)
            curveTo(6.1f, 22f, 6f, 22f, 5.8f, 22f)
            curveTo(5.7f, 22f, 5.6f, 21.975f, 5.5f, 21.95f)
            curveTo(5.4f, 21.925f, 5.3f, 21.9f, 5.2f, 21.9f)
            curveTo(4.9f, 21.7f, 4.7f, 21.3f, 4.8f, 20.9f)
            lineTo(5.9f, 14.5f)
            lineTo(1.3f, 10f)
            curveTo(1.0f, 9.8f, 0.9f, 9.4f, 1f, 9f)
            curveTo(1.2f, 8.6f, 1.5f, 8.3f, 1.9f, 8.3f)
            lineTo(8.2f, 7.3f)
            lineTo(11.1f, 1.6f)
            curveTo(11.4f, 0.9f, 12.6f, 0.9f, 12.9f, 1.6f)
            lineTo(15.8f, 7.4f)
            lineTo(22.2f, 8.3f)
            close()

            // Inner shape lying just inside the outline's right half, with its straight left edge
            // on x 12 from y 4.3 to 16.752. Under EvenOdd, a point such as (15, 12) lies inside
            // both subpaths and stays empty, while (8, 12) lies only inside the outer star and is
            // filled. The result is a solid left half and an outlined right half.
            moveTo(16f, 14.3f)
            curveTo(16f, 14f, 16.1f, 13.6f, 16.3f, 13.4f)
            lineTo(19.9f, 9.9f)
            lineTo(15f, 9.2f)
            curveTo(14.6f, 9.2f, 14.3f, 9f, 14.2f, 8.7f)

            lineTo(12f, 4.3f)
            lineTo(12f, 16.752f)
            curveTo(12.134f, 16.762f, 12.267f, 16.811f, 12.4f, 16.9f)
            lineTo(16.8f, 19.2f)
            lineTo(16f, 14.3f)
            close()
        }

        // 3. Add the path to the ImageVector builder
        baseImageVectorBuilder.addPath(
            pathData = pathNodes.nodes,
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            pathFillType = PathFillType.EvenOdd
        )

        // 4. Build the complete ImageVector
        return baseImageVectorBuilder.build()
    }

    fun getIcon(): ImageVector {
        return iconLazy.value
    }
}
