/*
 * Builds once, on first read of vector, a 24 by 24 dp diamond-shaped outline in a single magenta
 * path. The outer contour has a top edge at y 2, side points near y 9 and a bottom tip at (12,
 * 22), with five inner facets removed from it. The lazy holder keeps the built ImageVector, and
 * the getter returns that same instance on every later read.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode.NONE

object ExperienceIcon {
    /**
     * With NONE the builder runs on the first read of vector without locking, and later reads get
     * the stored instance.
     */
    private val lazyVector: Lazy<ImageVector> = lazy(mode = NONE) {
        ImageVector.Builder(
            name = "Experience",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // No pathFillType is given, so the default non-zero rule applies. Each inner facet is
            // traced opposite to the outer contour. For example, shoelace sums are about -507 for
            // the outer polygon and +22 for the first facet. Their winding numbers cancel to zero,
            // so the facets render as holes. Reversing the point order of any facet would fill it
            // back in.
            path(
                fill = SolidColor(Color.Magenta)
            ) {
                // Outer contour uses straight edges, with short curves rounding the corners at
                // (18, 2), (6, 2), the two side points and the bottom tip.
                moveTo(22.832f, 8.445f)
                lineTo(18.832f, 2.445f)
                curveTo(18.74f, 2.308f, 18.617f, 2.196f, 18.472f, 2.118f)
                curveTo(18.326f, 2.041f, 18.164f, 2.0f, 18.0f, 2.0f)
                horizontalLineTo(6.0f)
                curveTo(5.835f, 2.0f, 5.673f, 2.041f, 5.528f, 2.118f)
                curveTo(5.383f, 2.196f, 5.259f, 2.308f, 5.168f, 2.445f)
                lineTo(1.168f, 8.445f)
                curveTo(1.048f, 8.624f, 0.989f, 8.838f, 1.0f, 9.053f)
                curveTo(1.012f, 9.269f, 1.093f, 9.475f, 1.231f, 9.641f)
                lineTo(11.231f, 21.641f)
                curveTo(11.241f, 21.651f, 11.256f, 21.656f, 11.265f, 21.667f)
                curveTo(11.333f, 21.737f, 11.41f, 21.797f, 11.496f, 21.844f)
                curveTo(11.53f, 21.864f, 11.556f, 21.894f, 11.593f, 21.909f)
                curveTo(11.72f, 21.968f, 11.859f, 21.999f, 12.0f, 22.0f)
                curveTo(12.14f, 21.999f, 12.279f, 21.969f, 12.407f, 21.91f)
                curveTo(12.443f, 21.893f, 12.47f, 21.865f, 12.504f, 21.845f)
                curveTo(12.589f, 21.797f, 12.666f, 21.737f, 12.734f, 21.667f)
                curveTo(12.744f, 21.657f, 12.759f, 21.652f, 12.769f, 21.641f)
                lineTo(22.769f, 9.641f)
                curveTo(22.907f, 9.475f, 22.988f, 9.269f, 22.999f, 9.053f)
                curveTo(23.01f, 8.838f, 22.952f, 8.624f, 22.832f, 8.445f)
                close()
                // Five facets follow. Three quadrilaterals cut the top band between y 4 and y 8,
                // and two triangles cut the body between y 10 and 18.238. The bars about 2 units
                // wide left between them, such as y 8 to 10 and x 11 to 13, form the inner lines.
                moveTo(20.132f, 8.0f)
                horizontalLineTo(16.72f)
                lineTo(15.387f, 4.0f)
                horizontalLineTo(17.465f)
                lineTo(20.132f, 8.0f)
                close()
                moveTo(13.28f, 4.0f)
                lineTo(14.613f, 8.0f)
                horizontalLineTo(9.387f)
                lineTo(10.72f, 4.0f)
                horizontalLineTo(13.28f)
                close()
                moveTo(11.0f, 10.0f)
                verticalLineTo(18.238f)
                lineTo(4.135f, 10.0f)
                horizontalLineTo(11.0f)
                close()
                moveTo(13.0f, 10.0f)
                horizontalLineTo(19.865f)
                lineTo(13.0f, 18.238f)
                verticalLineTo(10.0f)
                close()
                moveTo(6.535f, 4.0f)
                horizontalLineTo(8.613f)
                lineTo(7.28f, 8.0f)
                horizontalLineTo(3.868f)
                lineTo(6.535f, 4.0f)
                close()
            }
        }
            .build()
    }

    val vector: ImageVector
        get() = lazyVector.value
}
