/*
 * Draws a clock face as two solid paths in one ImageVector, kept in a singleton and built on the
 * first read of icon. One path is the clock hand. The other is a ring broken at the lower left,
 * with an arrowhead on the ring end that lies on the left side.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

public object HistoryIcon {
    /**
     * The lazy initializer is unsynchronized, so the first access must not happen from two threads
     * at once.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "History",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // The hand rises from near the center, 2 units wide, to a rounded end at y 6. A
                // diagonal arm reaches out to about 16.9,14.4 and returns along y 11.4 to x 13.
                moveTo(12.0f, 6.0f)
                curveTo(11.4f, 6.0f, 11.0f, 6.4f, 11.0f, 7.0f)
                verticalLineTo(12.0f)
                curveTo(11.0f, 12.4f, 11.2f, 12.7f, 11.6f, 12.9f)
                lineTo(15.6f, 14.9f)
                curveTo(15.7f, 15.0f, 15.8f, 15.0f, 16.0f, 15.0f)
                curveTo(16.4f, 15.0f, 16.7f, 14.8f, 16.9f, 14.4f)
                curveTo(17.1f, 13.9f, 16.9f, 13.3f, 16.5f, 13.1f)
                lineTo(13.0f, 11.4f)
                verticalLineTo(7.0f)
                curveTo(13.0f, 6.4f, 12.6f, 6.0f, 12.0f, 6.0f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta),
        ).addPath(
            pathData = PathBuilder().apply {
                // The ring's outer arc lies about 10 units from 12,12 and its inner arc about 8,
                // giving a 2-unit band. The left end widens into a downward arrowhead between x 0
                // and 6 with its point at 3,15. The other end is a rounded cap between 6.4,17.6
                // and 5,19.
                moveTo(19.1f, 4.9f)
                curveTo(15.2f, 1.0f, 8.8f, 1.0f, 4.9f, 4.9f)
                curveTo(3.3f, 6.6f, 2.3f, 8.7f, 2.0f, 11.0f)
                horizontalLineTo(1.0f)
                curveTo(0.6f, 11.0f, 0.2f, 11.2f, 0.1f, 11.6f)
                curveTo(-0.1f, 12.0f, 0.0f, 12.4f, 0.3f, 12.7f)
                lineTo(2.3f, 14.7f)
                curveTo(2.5f, 14.9f, 2.7f, 15.0f, 3.0f, 15.0f)
                curveTo(3.3f, 15.0f, 3.5f, 14.9f, 3.7f, 14.7f)
                lineTo(5.7f, 12.7f)
                curveTo(6.0f, 12.4f, 6.1f, 12.0f, 5.9f, 11.6f)
                curveTo(5.8f, 11.2f, 5.4f, 11.0f, 5.0f, 11.0f)
                horizontalLineTo(4.1f)
                curveTo(4.3f, 9.2f, 5.1f, 7.6f, 6.4f, 6.3f)
                curveTo(9.5f, 3.2f, 14.6f, 3.2f, 17.7f, 6.3f)
                curveTo(20.8f, 9.4f, 20.8f, 14.5f, 17.7f, 17.6f)
                curveTo(14.6f, 20.7f, 9.5f, 20.7f, 6.4f, 17.6f)
                curveTo(6.0f, 17.2f, 5.4f, 17.2f, 5.0f, 17.6f)
                curveTo(4.6f, 18.0f, 4.6f, 18.6f, 5.0f, 19.0f)
                curveTo(6.9f, 21.0f, 9.4f, 22.0f, 12.0f, 22.0f)
                curveTo(14.6f, 22.0f, 17.1f, 21.0f, 19.1f, 19.1f)
                curveTo(23.0f, 15.2f, 23.0f, 8.8f, 19.1f, 4.9f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta),
        ).build()
    }

}
