/*
 * Builds a briefcase glyph as a Compose ImageVector and provides it through Icon, created by
 * buildIcon on the first read and cached after that. One path holds five closed subpaths on a 24
 * by 24 viewport. The first subpath is the filled outer case including its handle. The other four
 * are traced in the opposite direction, so under the default nonzero fill they cut holes. What
 * remains in solid magenta, unstroked, is a 2-unit rim, a strip along y 6 to 8, and two vertical
 * bars.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Work experience icon
 */
public object WorkExperienceIcon {

    private val lazyIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        name = "WorkExperience",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outer case body spans x 1 to 23 and y 6 to 22 with corners of radius 3. The
                // handle rises from x 7 to 17 up to y 2. Tracing starts at (20, 6) and goes left
                // across the top, which fixes the direction the holes must oppose.
                moveTo(20.0f, 6.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(5.0f)
                curveTo(16.999f, 4.205f, 16.683f, 3.442f, 16.12f, 2.88f)
                curveTo(15.558f, 2.317f, 14.795f, 2.001f, 14.0f, 2.0f)
                horizontalLineTo(10.0f)
                curveTo(9.205f, 2.001f, 8.442f, 2.317f, 7.88f, 2.88f)
                curveTo(7.317f, 3.442f, 7.001f, 4.205f, 7.0f, 5.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(4.0f)
                curveTo(3.205f, 6.001f, 2.442f, 6.317f, 1.88f, 6.88f)
                curveTo(1.317f, 7.442f, 1.001f, 8.205f, 1.0f, 9.0f)
                verticalLineTo(19.0f)
                curveTo(1.001f, 19.795f, 1.317f, 20.558f, 1.88f, 21.12f)
                curveTo(2.442f, 21.683f, 3.205f, 21.999f, 4.0f, 22.0f)
                horizontalLineTo(20.0f)
                curveTo(20.795f, 21.999f, 21.558f, 21.683f, 22.12f, 21.12f)
                curveTo(22.683f, 20.558f, 22.999f, 19.795f, 23.0f, 19.0f)
                verticalLineTo(9.0f)
                curveTo(22.999f, 8.205f, 22.683f, 7.442f, 22.12f, 6.88f)
                curveTo(21.558f, 6.317f, 20.795f, 6.001f, 20.0f, 6.0f)
                close()
                // The handle opening is x 9 to 15, y 4 to 6, traced clockwise on screen. This
                // leaves the handle 2 units thick, since 7 to 9 and 15 to 17.
                moveTo(9.0f, 5.0f)
                curveTo(9.0f, 4.735f, 9.105f, 4.48f, 9.293f, 4.293f)
                curveTo(9.48f, 4.105f, 9.735f, 4.0f, 10.0f, 4.0f)
                horizontalLineTo(14.0f)
                curveTo(14.265f, 4.0f, 14.52f, 4.105f, 14.707f, 4.293f)
                curveTo(14.895f, 4.48f, 15.0f, 4.735f, 15.0f, 5.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(5.0f)
                close()
                // The centre panel hole is x 9 to 15, y 8 to 20. Between it and the side holes sit
                // the bars at x 7 to 9 and x 15 to 17.
                moveTo(15.0f, 8.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(15.0f)
                close()
                // The left side hole is x 3 to 7, y 8 to 20, with its outer corners rounded by
                // radius 1.
                moveTo(3.0f, 19.0f)
                verticalLineTo(9.0f)
                curveTo(3.0f, 8.735f, 3.105f, 8.48f, 3.293f, 8.293f)
                curveTo(3.48f, 8.105f, 3.735f, 8.0f, 4.0f, 8.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(4.0f)
                curveTo(3.735f, 20.0f, 3.48f, 19.895f, 3.293f, 19.707f)
                curveTo(3.105f, 19.52f, 3.0f, 19.265f, 3.0f, 19.0f)
                close()
                // The right side hole mirrors the left one at x 17 to 21, y 8 to 20, again traced
                // opposite to the outer case.
                moveTo(21.0f, 19.0f)
                curveTo(21.0f, 19.265f, 20.895f, 19.52f, 20.707f, 19.707f)
                curveTo(20.52f, 19.895f, 20.265f, 20.0f, 20.0f, 20.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(20.0f)
                curveTo(20.265f, 8.0f, 20.52f, 8.105f, 20.707f, 8.293f)
                curveTo(20.895f, 8.48f, 21.0f, 8.735f, 21.0f, 9.0f)
                verticalLineTo(19.0f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f
        )
    }.build()

    /**
     * Reading Icon forces lazyIcon, so buildIcon does not run until the first read.
     */
    public val Icon: ImageVector by lazyIcon
}
