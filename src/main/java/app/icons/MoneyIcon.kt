/*
 * Builds a 24 by 24 dp glyph of a ring inside a rectangular frame from two filled paths and caches
 * it as one ImageVector. Both paths use the even-odd rule, so each inner loop cuts a hole in the
 * loop around it whichever way it winds. getMoneyIcon reads the lazy value, which runs the builder
 * on the first call only.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object MoneyIcon {

    /**
     * NONE adds no locking; the first read should come from one thread, or the builder can run
     * more than once.
     */
    private val moneyIcon = lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "Money",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // A loop through (8, 12), (12, 16), (16, 12) and (12, 8), radius 4 about the
                // centre, then one of radius 2 through (10, 12) and (14, 12); even-odd fill keeps
                // only the 2 unit wide ring between them.
                moveTo(8f, 12f)
                curveTo(8f, 14.206f, 9.794f, 16f, 12f, 16f)
                curveTo(14.206f, 16f, 16f, 14.206f, 16f, 12f)
                curveTo(16f, 9.794f, 14.206f, 8f, 12f, 8f)
                curveTo(9.794f, 8f, 8f, 9.794f, 8f, 12f)
                close()
                moveTo(10f, 12f)
                curveTo(10f, 10.897f, 10.897f, 10f, 12f, 10f)
                curveTo(13.103f, 10f, 14f, 10.897f, 14f, 12f)
                curveTo(14f, 13.103f, 13.103f, 14f, 12f, 14f)
                curveTo(10.897f, 14f, 10f, 13.103f, 10f, 12f)
                close()
            }.nodes,

            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color.Magenta),
            stroke = null
        ).addPath(
            pathData = PathBuilder().apply {
                // Outer edge of the frame: x = 1 to 23 and y = 5 to 19, with corners rounded over
                // about 1 unit.
                moveTo(22.117f, 5.882f)
                curveTo(22.545f, 6.309f, 22.833f, 6.856f, 22.945f, 7.45f)
                curveTo(22.978f, 7.63f, 23f, 7.812f, 23f, 8f)
                verticalLineTo(16f)
                curveTo(23f, 16.189f, 22.978f, 16.371f, 22.945f, 16.549f)
                curveTo(22.834f, 17.143f, 22.545f, 17.69f, 22.118f, 18.117f)
                curveTo(21.691f, 18.545f, 21.144f, 18.833f, 20.55f, 18.945f)
                curveTo(20.37f, 18.978f, 20.188f, 19f, 20f, 19f)
                horizontalLineTo(4f)
                curveTo(3.812f, 19f, 3.629f, 18.978f, 3.451f, 18.945f)
                curveTo(2.857f, 18.834f, 2.31f, 18.545f, 1.883f, 18.118f)
                curveTo(1.455f, 17.691f, 1.167f, 17.144f, 1.055f, 16.55f)
                curveTo(1.022f, 16.37f, 1f, 16.188f, 1f, 16f)
                verticalLineTo(8f)
                curveTo(1.001f, 7.816f, 1.02f, 7.632f, 1.055f, 7.451f)
                curveTo(1.166f, 6.857f, 1.455f, 6.31f, 1.882f, 5.883f)
                curveTo(2.309f, 5.455f, 2.856f, 5.167f, 3.45f, 5.055f)
                curveTo(3.63f, 5.022f, 3.812f, 5f, 4f, 5f)
                horizontalLineTo(20f)
                curveTo(20.184f, 5.001f, 20.368f, 5.02f, 20.549f, 5.055f)
                curveTo(21.143f, 5.166f, 21.69f, 5.455f, 22.117f, 5.882f)
                close()

                // Inner edge, x = 3 to 21 and y = 7 to 17, so the frame is 2 units thick. Each
                // corner curves inward, for example from (21, 9) through (19.586, 8.414) to (19,
                // 7), notching the opening. The ring's path, x = 8 to 16, lies wholly inside this
                // opening, so the two paths do not overlap.
                moveTo(19.586f, 15.586f)
                curveTo(19.961f, 15.211f, 20.47f, 15f, 21f, 15f)
                verticalLineTo(9f)
                curveTo(20.47f, 9f, 19.961f, 8.789f, 19.586f, 8.414f)
                curveTo(19.211f, 8.039f, 19f, 7.53f, 19f, 7f)
                horizontalLineTo(5f)
                curveTo(5f, 7.53f, 4.789f, 8.039f, 4.414f, 8.414f)
                curveTo(4.039f, 8.789f, 3.53f, 9f, 3f, 9f)
                verticalLineTo(15f)
                curveTo(3.53f, 15f, 4.039f, 15.211f, 4.414f, 15.586f)
                curveTo(4.789f, 15.961f, 5f, 16.47f, 5f, 17f)
                horizontalLineTo(19f)
                curveTo(19f, 16.47f, 19.211f, 15.961f, 19.586f, 15.586f)
                close()
            }.nodes,

            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color.Magenta),
            stroke = null
        ).build()
    }

    /**
     * Every call returns the same shared instance built on the first call.
     */
    fun getMoneyIcon(): ImageVector = moneyIcon.value
}
