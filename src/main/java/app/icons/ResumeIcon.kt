/*
 * Builds a 24 by 24 dp glyph of a framed page holding a circle and a rounded block, from three
 * filled paths cached as one ImageVector. getResumeIcon reads the lazy value, which runs the
 * builder on the first call only. All three paths use the nonzero rule, so the frame's opening
 * depends on its inner loop winding opposite to its outer loop.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object ResumeIcon {

    /**
     * NONE adds no locking; the first read should come from one thread, or the builder can run
     * more than once.
     */
    private val resumeIcon = lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "Resume",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // Outer loop: x = 4 to 20, y = 2 to 22, corners of radius 3, traced leftward along
                // the top and then down, counterclockwise on screen.
                moveTo(17f, 2f)
                horizontalLineTo(7f)
                curveTo(5.346f, 2f, 4f, 3.346f, 4f, 5f)
                verticalLineTo(19f)
                curveTo(4f, 20.654f, 5.346f, 22f, 7f, 22f)
                horizontalLineTo(17f)
                curveTo(18.654f, 22f, 20f, 20.654f, 20f, 19f)
                verticalLineTo(5f)
                curveTo(20f, 3.346f, 18.654f, 2f, 17f, 2f)
                close()
                // Inner loop: x = 6 to 18, y = 4 to 20, traced clockwise on screen; the windings
                // cancel under NonZero, leaving a 2 unit border.
                moveTo(18f, 19f)
                curveTo(18f, 19.265f, 17.895f, 19.52f, 17.707f, 19.707f)
                curveTo(17.52f, 19.895f, 17.265f, 20f, 17f, 20f)
                horizontalLineTo(7f)
                curveTo(6.735f, 20f, 6.48f, 19.895f, 6.293f, 19.707f)
                curveTo(6.105f, 19.52f, 6f, 19.265f, 6f, 19f)
                verticalLineTo(5f)
                curveTo(6f, 4.735f, 6.105f, 4.48f, 6.293f, 4.293f)
                curveTo(6.48f, 4.105f, 6.735f, 4f, 7f, 4f)
                horizontalLineTo(17f)
                curveTo(17.265f, 4f, 17.52f, 4.105f, 17.707f, 4.293f)
                curveTo(17.895f, 4.48f, 18f, 4.735f, 18f, 5f)
                verticalLineTo(19f)
                close()
            }.nodes,

            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Magenta),
            stroke = null
        ).addPath(
            pathData = PathBuilder().apply {
                // Circle of radius 2 centred at (12, 10), spanning y = 8 to 12.
                moveTo(12f, 12f)
                curveTo(13.105f, 12f, 14f, 11.105f, 14f, 10f)
                curveTo(14f, 8.895f, 13.105f, 8f, 12f, 8f)
                curveTo(10.895f, 8f, 10f, 8.895f, 10f, 10f)
                curveTo(10f, 11.105f, 10.895f, 12f, 12f, 12f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Magenta),
            stroke = null
        ).addPath(
            pathData = PathBuilder().apply {
                // Block from x = 9 to 15 and y = 13 to 16, rounded only at its top corners; it
                // starts 1 unit below the circle, so the two shapes do not touch.
                moveTo(13f, 13f)
                horizontalLineTo(11f)
                curveTo(10.47f, 13f, 9.961f, 13.211f, 9.586f, 13.586f)
                curveTo(9.211f, 13.961f, 9f, 14.47f, 9f, 15f)
                verticalLineTo(16f)
                horizontalLineTo(15f)
                verticalLineTo(15f)
                curveTo(15f, 14.47f, 14.789f, 13.961f, 14.414f, 13.586f)
                curveTo(14.039f, 13.211f, 13.53f, 13f, 13f, 13f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Magenta),
            stroke = null
        ).build()
    }

    /**
     * Every call returns the same shared instance built on the first call.
     */
    fun getResumeIcon(): ImageVector = resumeIcon.value
}
