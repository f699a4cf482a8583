/*
 * Builds a 24 by 24 vector icon lazily and returns the same ImageVector from every getIcon call
 * after the first. createIcon adds four filled paths in order: a rounded frame with its inner area
 * cut out, two short bars on the right, a circle on the left and a shape beneath that circle. All
 * four use one solid magenta fill at full opacity with no stroke, so the stroke settings passed
 * with them draw nothing.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object LicenceIcon {
    /**
     * Read through getIcon: the first read builds the vector, and later reads return the cached
     * instance. The NONE mode does no locking, so simultaneous first reads from two threads are
     * not guarded.
     */
    private val icon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { createIcon() }

    /**
     * Get the generated ImageVector instance for this icon.
     */
    fun getIcon(): ImageVector = icon.value

    private fun createIcon(): ImageVector {
        // A 24-unit viewport at 24 dp keeps one path unit equal to one dp at the default size.
        return ImageVector.Builder(
            name = "Licence",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Path 1 - Outer frame of licence
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer rounded rectangle from (2, 4) to (22, 20) with corners of radius 3. It is
                // traced anticlockwise on screen: the top edge leftward, then down the left side.
                moveTo(19f, 4f)
                horizontalLineTo(5f)
                curveTo(3.346f, 4f, 2f, 5.346f, 2f, 7f)
                verticalLineTo(17f)
                curveTo(2f, 18.654f, 3.346f, 20f, 5f, 20f)
                horizontalLineTo(19f)
                curveTo(20.654f, 20f, 22f, 18.654f, 22f, 17f)
                verticalLineTo(7f)
                curveTo(22f, 5.346f, 20.654f, 4f, 19f, 4f)
                close()
                // Inner rectangle from (4, 6) to (20, 18) with corners of radius 1, traced the
                // opposite way round. Under the default non-zero fill rule the opposing windings
                // cancel, leaving a frame 2 units thick.
                moveTo(20f, 17f)
                curveTo(20f, 17.265f, 19.895f, 17.52f, 19.707f, 17.707f)
                curveTo(19.52f, 17.895f, 19.265f, 18f, 19f, 18f)
                horizontalLineTo(5f)
                curveTo(4.735f, 18f, 4.48f, 17.895f, 4.293f, 17.707f)
                curveTo(4.105f, 17.52f, 4f, 17.265f, 4f, 17f)
                verticalLineTo(7f)
                curveTo(4f, 6.735f, 4.105f, 6.48f, 4.293f, 6.293f)
                curveTo(4.48f, 6.105f, 4.735f, 6f, 5f, 6f)
                horizontalLineTo(19f)
                curveTo(19.265f, 6f, 19.52f, 6.105f, 19.707f, 6.293f)
                curveTo(19.895f, 6.48f, 20f, 6.735f, 20f, 7f)
                verticalLineTo(17f)
                close()
            }

            // Path 2 - Lines representing information
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Upper bar from x 13 to 18 and y 8 to 10. Each end is a half circle of radius 1,
                // built from two cubic segments.
                moveTo(17f, 8f)
                horizontalLineTo(14f)
                curveTo(13.735f, 8f, 13.48f, 8.105f, 13.293f, 8.293f)
                curveTo(13.105f, 8.48f, 13f, 8.735f, 13f, 9f)
                curveTo(13f, 9.265f, 13.105f, 9.52f, 13.293f, 9.707f)
                curveTo(13.48f, 9.895f, 13.735f, 10f, 14f, 10f)
                horizontalLineTo(17f)
                curveTo(17.265f, 10f, 17.52f, 9.895f, 17.707f, 9.707f)
                curveTo(17.895f, 9.52f, 18f, 9.265f, 18f, 9f)
                curveTo(18f, 8.735f, 17.895f, 8.48f, 17.707f, 8.293f)
                curveTo(17.52f, 8.105f, 17.265f, 8f, 17f, 8f)
                close()
                // Lower bar of the same size, moved 4 units down to y 12 to 14.
                moveTo(17f, 12f)
                horizontalLineTo(14f)
                curveTo(13.735f, 12f, 13.48f, 12.105f, 13.293f, 12.293f)
                curveTo(13.105f, 12.48f, 13f, 12.735f, 13f, 13f)
                curveTo(13f, 13.265f, 13.105f, 13.52f, 13.293f, 13.707f)
                curveTo(13.48f, 13.895f, 13.735f, 14f, 14f, 14f)
                horizontalLineTo(17f)
                curveTo(17.265f, 14f, 17.52f, 13.895f, 17.707f, 13.707f)
                curveTo(17.895f, 13.52f, 18f, 13.265f, 18f, 13f)
                curveTo(18f, 12.735f, 17.895f, 12.48f, 17.707f, 12.293f)
                curveTo(17.52f, 12.105f, 17.265f, 12f, 17f, 12f)
                close()
            }

            // Path 3 - Circle
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Circle of radius 2 centred at (9, 10), drawn as four quarter arcs. The control
                // offset 1.105 is about 0.552 times the radius, the usual cubic approximation of a
                // quarter circle.
                moveTo(9f, 12f)
                curveTo(10.105f, 12f, 11f, 11.105f, 11f, 10f)
                curveTo(11f, 8.895f, 10.105f, 8f, 9f, 8f)
                curveTo(7.895f, 8f, 7f, 8.895f, 7f, 10f)
                curveTo(7f, 11.105f, 7.895f, 12f, 9f, 12f)
                close()
            }

            // Path 4 - Shape below the circle
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // From (8, 13) the top edge runs left into a radius-2 rounded corner ending at (6,
                // 15). It then goes down to a flat bottom at y = 16, across to x = 12, and back up
                // through the mirrored corner. The shape stays 1 unit below the circle, whose
                // lowest point is y = 12.
                moveTo(10f, 13f)
                horizontalLineTo(8f)
                // The midpoint (6.586, 13.586) lies 2 units from the corner centre (8, 15), since
                // an offset of 1.414 on each axis gives a distance of 2.
                curveTo(7.47f, 13f, 6.961f, 13.211f, 6.586f, 13.586f)
                curveTo(6.211f, 13.961f, 6f, 14.47f, 6f, 15f)
                verticalLineTo(16f)
                horizontalLineTo(12f)
                verticalLineTo(15f)
                curveTo(12f, 14.47f, 11.789f, 13.961f, 11.414f, 13.586f)
                curveTo(11.039f, 13.211f, 10.53f, 13f, 10f, 13f)
                close()
            }
        }.build()
    }
}
