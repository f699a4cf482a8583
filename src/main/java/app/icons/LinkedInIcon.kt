/*
 * Draws a rounded square with three openings (an upright bar, a small circle above it and a wider
 * arched shape) as one 24 by 24 vector served from a cache. All four contours share one magenta
 * path, and the openings come only from their winding direction. getIcon builds the vector on its
 * first call and returns it afterwards.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object LinkedInIcon {
    /**
     * Built on the first getIcon call; NONE mode adds no locking around that build.
     */
    private val lazyIcon = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector {
        return ImageVector.Builder(
            name = "SocialLinkedIn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Magenta)
            ) {
                // Bar from x = 4.982 to 7.907 and y = 9.437 to 18.837, traced left along its
                // bottom and then up. That is clockwise on screen, opposite to the outer square.
                moveTo(7.907f, 18.837f)
                horizontalLineTo(4.982f)
                verticalLineTo(9.437f)
                horizontalLineTo(7.907f)
                verticalLineTo(18.837f)
                close()
                // Near-circle of radius about 1.7 around (6.44, 6.46), also traced clockwise, so
                // it becomes an opening too.
                moveTo(6.445f, 8.152f)
                curveTo(6.223f, 8.152f, 6.002f, 8.109f, 5.797f, 8.024f)
                curveTo(5.591f, 7.939f, 5.404f, 7.814f, 5.247f, 7.657f)
                curveTo(4.929f, 7.339f, 4.75f, 6.909f, 4.749f, 6.459f)
                curveTo(4.749f, 6.01f, 4.927f, 5.579f, 5.245f, 5.261f)
                curveTo(5.562f, 4.943f, 5.993f, 4.764f, 6.442f, 4.764f)
                curveTo(6.891f, 4.764f, 7.322f, 4.942f, 7.64f, 5.259f)
                curveTo(7.958f, 5.577f, 8.137f, 6.007f, 8.137f, 6.457f)
                curveTo(8.138f, 6.906f, 7.96f, 7.337f, 7.642f, 7.655f)
                curveTo(7.325f, 7.973f, 6.894f, 8.152f, 6.445f, 8.152f)
                close()
                // Arched shape from x = 9.74 to 18.85, traced clockwise; its base returns to y =
                // 18.837 on both sides of a gap between x = 12.658 and 15.928.
                moveTo(18.85f, 18.837f)
                horizontalLineTo(15.928f)
                verticalLineTo(14.265f)
                curveTo(15.928f, 13.175f, 15.91f, 11.773f, 14.41f, 11.773f)
                curveTo(12.89f, 11.773f, 12.658f, 12.961f, 12.658f, 14.187f)
                verticalLineTo(18.837f)
                horizontalLineTo(9.74f)
                verticalLineTo(9.437f)
                horizontalLineTo(12.54f)
                verticalLineTo(10.721f)
                horizontalLineTo(12.58f)
                curveTo(12.97f, 9.982f, 13.923f, 9.203f, 15.345f, 9.203f)
                curveTo(18.303f, 9.203f, 18.85f, 11.149f, 18.85f, 13.681f)
                verticalLineTo(18.837f)
                close()
                // Outer square from 2 to 22 with corners of radius 1, traced counterclockwise.
                // Under the builder's default non-zero fill, the three clockwise contours above
                // cut through it; reversing any of them would fill that shape in solid.
                moveTo(21f, 2f)
                horizontalLineTo(3f)
                curveTo(2.735f, 2f, 2.48f, 2.105f, 2.293f, 2.293f)
                curveTo(2.105f, 2.48f, 2f, 2.735f, 2f, 3f)
                verticalLineTo(21f)
                curveTo(2f, 21.265f, 2.105f, 21.52f, 2.293f, 21.707f)
                curveTo(2.48f, 21.895f, 2.735f, 22f, 3f, 22f)
                horizontalLineTo(21f)
                curveTo(21.265f, 22f, 21.52f, 21.895f, 21.707f, 21.707f)
                curveTo(21.895f, 21.52f, 22f, 21.265f, 22f, 21f)
                verticalLineTo(3f)
                curveTo(22f, 2.735f, 21.895f, 2.48f, 21.707f, 2.293f)
                curveTo(21.52f, 2.105f, 21.265f, 2f, 21f, 2f)
                close()
            }
        }.build()
    }

    fun getIcon(): ImageVector = lazyIcon.value
}
