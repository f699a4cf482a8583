/*
 * Draws a diagonal pencil over an open-cornered square from two magenta paths in one ImageVector,
 * held in a singleton and built on the first read of icon. The first path uses even-odd fill, so
 * its inner contours punch holes and the pencil shows as an outline. The second path is a single
 * contour that never overlaps itself, so it keeps the default fill type.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

public object ComposeIcon {
    /**
     * No locking is used here, so the first read of icon must come from one thread at a time.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "Compose",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // Outer edge of the pencil, running from the rounded end near 22,2 along the body
                // to the tip near 9,15 and back.
                moveTo(22.1f, 1.7f)
                lineTo(22.3f, 1.9f)
                curveTo(22.9f, 2.4f, 23.2f, 3.2f, 23.2f, 4.0f)
                curveTo(23.2f, 4.8f, 22.9f, 5.5f, 22.3f, 6.1f)
                lineTo(14.7f, 13.7f)
                curveTo(14.5f, 13.9f, 14.4f, 14.0f, 14.2f, 14.0f)
                lineTo(10.2f, 15.0f)
                horizontalLineTo(10.0f)
                curveTo(9.7f, 15.0f, 9.5f, 14.9f, 9.3f, 14.7f)
                curveTo(9.0f, 14.5f, 8.9f, 14.1f, 9.0f, 13.8f)
                lineTo(10.0f, 9.8f)
                curveTo(10.1f, 9.6f, 10.2f, 9.4f, 10.3f, 9.3f)
                lineTo(17.9f, 1.7f)
                curveTo(19.0f, 0.5f, 20.9f, 0.5f, 22.1f, 1.7f)
                close()
                // This contour lies wholly inside the outer one, so under even-odd fill its points
                // are covered twice and stay empty. Only the band between the two contours is
                // painted.
                moveTo(11.4f, 12.6f)
                lineTo(13.5f, 12.1f)
                lineTo(18.6f, 7.0f)
                lineTo(17.0f, 5.4f)
                lineTo(11.9f, 10.5f)
                lineTo(11.4f, 12.6f)
                close()
                // A second hole, the short cap segment spanning about 18.4 to 20.9 on x, is cut
                // out the same way and is separated from the first hole by a painted band.
                moveTo(20.0f, 5.6f)
                lineTo(20.9f, 4.7f)
                curveTo(21.1f, 4.5f, 21.2f, 4.3f, 21.2f, 4.0f)
                curveTo(21.2f, 3.7f, 21.1f, 3.5f, 20.9f, 3.3f)
                lineTo(20.7f, 3.1f)
                curveTo(20.3f, 2.7f, 19.7f, 2.7f, 19.3f, 3.1f)
                lineTo(18.4f, 4.0f)
                lineTo(20.0f, 5.6f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta),
            pathFillType = PathFillType.EvenOdd,
        ).addPath(
            pathData = PathBuilder().apply {
                // The frame is one contour. Its outer edge runs from 21,12 down, along the bottom
                // and left side, and across to 12,3. It turns at 13,4, and the inner edge runs
                // back 2 units in to 19,12. This leaves the corner beyond x 13 and above y 11
                // open.
                moveTo(19.0f, 12.0f)
                curveTo(19.0f, 11.4f, 19.4f, 11.0f, 20.0f, 11.0f)
                curveTo(20.6f, 11.0f, 21.0f, 11.4f, 21.0f, 12.0f)
                verticalLineTo(18.0f)
                curveTo(21.0f, 19.7f, 19.7f, 21.0f, 18.0f, 21.0f)
                horizontalLineTo(6.0f)
                curveTo(4.3f, 21.0f, 3.0f, 19.7f, 3.0f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(3.0f, 4.3f, 4.3f, 3.0f, 6.0f, 3.0f)
                horizontalLineTo(12.0f)
                curveTo(12.6f, 3.0f, 13.0f, 3.4f, 13.0f, 4.0f)
                curveTo(13.0f, 4.6f, 12.6f, 5.0f, 12.0f, 5.0f)
                horizontalLineTo(6.0f)
                curveTo(5.4f, 5.0f, 5.0f, 5.4f, 5.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(5.0f, 18.6f, 5.4f, 19.0f, 6.0f, 19.0f)
                horizontalLineTo(18.0f)
                curveTo(18.6f, 19.0f, 19.0f, 18.6f, 19.0f, 18.0f)
                verticalLineTo(12.0f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta),
        ).build()
    }

}
