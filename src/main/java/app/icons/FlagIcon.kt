/*
 * Builds a 24 by 24 flag glyph on the first request and returns the cached ImageVector afterward.
 * getIcon reads a lazy delegate that runs buildIcon. buildIcon puts two closed subpaths into one
 * magenta path: an outer outline of pole and flag, and an inner shape that cuts the flag's
 * interior out.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object FlagIcon {
    private val iconLazy: Lazy<ImageVector> = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { buildIcon() }
    )

    /** Constructs the ImageVector the icon from its vector paths */
    private fun buildIcon(): ImageVector {
        // 1. Create a builder for a base ImageVector
        val baseImageVectorBuilder = ImageVector.Builder(
            name = "Flag",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )

        // 2. Define path for the flag icon
        val pathNodes = PathBuilder().apply {
            // Outer outline: it starts near the top-right corner and follows the wavy top edge
            // left to the pole at x 4. It runs down to y 21 with a rounded foot reaching y 22,
            // then returns up the pole's right side at x 6 to y 14.702. From there it follows the
            // wavy lower edge right to x 20 and climbs the right side.
            moveTo(19.41f, 2.967f)
            curveTo(19.234f, 2.888f, 19.04f, 2.86f, 18.849f, 2.887f)
            curveTo(18.658f, 2.913f, 18.478f, 2.992f, 18.33f, 3.115f)

            curveTo(17.471f, 3.602f, 16.483f, 3.812f, 15.5f, 3.714f)
            curveTo(14.414f, 3.655f, 13.35f, 3.387f, 12.365f, 2.926f)
            curveTo(11.15f, 2.366f, 9.837f, 2.052f, 8.5f, 2f)
            curveTo(5.613f, 2f, 4.495f, 2.952f, 4.3f, 3.144f)
            curveTo(4.205f, 3.237f, 4.13f, 3.348f, 4.078f, 3.47f)

            curveTo(4.027f, 3.593f, 4f, 3.724f, 4f, 3.857f)
            verticalLineTo(21f)
            curveTo(4f, 21.265f, 4.105f, 21.52f, 4.293f, 21.707f)
            curveTo(4.48f, 21.895f, 4.735f, 22f, 5f, 22f)

            curveTo(5.265f, 22f, 5.52f, 21.895f, 5.707f, 21.707f)
            curveTo(5.895f, 21.52f, 6f, 21.265f, 6f, 21f)
            verticalLineTo(14.702f)

            curveTo(6.796f, 14.392f, 7.647f, 14.25f, 8.5f, 14.286f)
            curveTo(9.586f, 14.345f, 10.65f, 14.613f, 11.635f, 15.074f)
            curveTo(12.85f, 15.634f, 14.163f, 15.948f, 15.5f, 16f)

            curveTo(18.387f, 16f, 19.505f, 15.048f, 19.7f, 14.856f)
            curveTo(19.795f, 14.763f, 19.87f, 14.652f, 19.922f, 14.53f)
            curveTo(19.973f, 14.407f, 20f, 14.276f, 20f, 14.143f)

            verticalLineTo(3.857f)
            curveTo(19.996f, 3.668f, 19.939f, 3.484f, 19.834f, 3.326f)
            curveTo(19.73f, 3.169f, 19.583f, 3.044f, 19.41f, 2.967f)
            close()

            // Inner shape, x 6 to 18 and roughly y 4 to 14. It winds the opposite way to the outer
            // outline, so under NonZero its interior has a winding count of 0 and stays empty.
            // This leaves a band about 2 units thick around a hole, and tracing this subpath the
            // same way as the outer one would fill the flag solid.
            moveTo(18f, 13.584f)
            curveTo(17.204f, 13.894f, 16.353f, 14.036f, 15.5f, 14f)
            curveTo(14.414f, 13.941f, 13.35f, 13.674f, 12.365f, 13.212f)
            curveTo(11.15f, 12.652f, 9.837f, 12.338f, 8.5f, 12.286f)
            curveTo(7.657f, 12.274f, 6.816f, 12.374f, 6f, 12.584f)
            verticalLineTo(4.416f)

            curveTo(6.796f, 4.106f, 7.647f, 3.964f, 8.5f, 4f)
            curveTo(9.586f, 4.059f, 10.65f, 4.327f, 11.635f, 4.788f)
            curveTo(12.85f, 5.348f, 14.163f, 5.662f, 15.5f, 5.714f)

            curveTo(16.343f, 5.726f, 17.184f, 5.626f, 18f, 5.416f)
            verticalLineTo(13.584f)
            close()
        }

        // 3. Add the path to the ImageVector builder
        baseImageVectorBuilder.addPath(
            pathData = pathNodes.nodes,
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            pathFillType = PathFillType.NonZero
        )

        // 4. Build and cache the complete ImageVector
        return baseImageVectorBuilder.build()
    }

    fun getIcon(): ImageVector {
        return iconLazy.value
    }
}
