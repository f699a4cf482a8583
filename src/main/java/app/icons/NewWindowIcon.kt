/*
 * Builds a 24 by 24 magenta vector icon of a rounded window frame that is open at its top-right
 * corner, with an arrow pointing out through that gap toward the corner. NewWindow reads a lazily
 * built, cached ImageVector. buildIcon adds the frame and the arrow as two separate paths with the
 * same fill.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object NewWindowIcon {
    private val lazyIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector {
        val builder = ImageVector.Builder("NewWindow", 24.dp, 24.dp, 24f, 24f)
        var pathBuilder: PathBuilder
        // One closed outline traces the frame as a band 2 units wide, with its outer edge at 4 to
        // 20 on each axis and its inner edge at 6 to 18. The band ends in rounded caps near (12,
        // 5) and (19, 12), where it stops short of the corner.
        pathBuilder = PathBuilder().apply {
            moveTo(19.0f, 11.0f)
            curveTo(18.4f, 11.0f, 18.0f, 11.4f, 18.0f, 12.0f)
            verticalLineTo(17.0f)
            curveTo(18.0f, 17.6f, 17.6f, 18.0f, 17.0f, 18.0f)
            horizontalLineTo(7.0f)
            curveTo(6.4f, 18.0f, 6.0f, 17.6f, 6.0f, 17.0f)
            verticalLineTo(7.0f)
            curveTo(6.0f, 6.4f, 6.4f, 6.0f, 7.0f, 6.0f)
            horizontalLineTo(12.0f)
            curveTo(12.6f, 6.0f, 13.0f, 5.6f, 13.0f, 5.0f)
            curveTo(13.0f, 4.4f, 12.6f, 4.0f, 12.0f, 4.0f)
            horizontalLineTo(7.0f)
            curveTo(5.3f, 4.0f, 4.0f, 5.3f, 4.0f, 7.0f)
            verticalLineTo(17.0f)
            curveTo(4.0f, 18.7f, 5.3f, 20.0f, 7.0f, 20.0f)
            horizontalLineTo(17.0f)
            curveTo(18.7f, 20.0f, 20.0f, 18.7f, 20.0f, 17.0f)
            verticalLineTo(12.0f)
            curveTo(20.0f, 11.4f, 19.6f, 11.0f, 19.0f, 11.0f)
            close() }
        // The frame must be added here, before pathBuilder is reassigned below, because only the
        // nodes passed to addPath survive the reassignment.
        builder.addPath(
            pathBuilder.nodes,
            fill = SolidColor(Color.Magenta)
        )
        // This is the outline of the arrow. A diagonal shaft about 2 units wide runs from near
        // (12, 12) toward the top-right and ends in a corner-shaped head whose arms reach left to
        // x 16.2 and down to y 7.
        pathBuilder = PathBuilder().apply() {
            moveTo(21.0f, 3.0f)
            verticalLineTo(2.6f)
            lineTo(20.9f, 2.5f)
            curveTo(20.9f, 2.4f, 20.8f, 2.4f, 20.8f, 2.3f)
            curveTo(20.8f, 2.3f, 20.7f, 2.3f, 20.7f, 2.2f)
            curveTo(20.6f, 2.2f, 20.6f, 2.1f, 20.5f, 2.1f)
            horizontalLineTo(16.2f)
            curveTo(15.6f, 2.1f, 15.2f, 2.5f, 15.2f, 3.1f)
            curveTo(15.2f, 3.7f, 15.6f, 4.1f, 16.2f, 4.1f)
            horizontalLineTo(18.0f)
            lineTo(11.5f, 11.4f)
            curveTo(11.1f, 11.8f, 11.2f, 12.4f, 11.6f, 12.8f)
            curveTo(11.8f, 13.0f, 12.0f, 13.1f, 12.3f, 13.1f)
            curveTo(12.6f, 13.1f, 12.9f, 13.0f, 13.0f, 12.8f)
            lineTo(19.3f, 5.8f)
            verticalLineTo(7.0f)
            curveTo(19.3f, 7.6f, 19.7f, 8.0f, 20.3f, 8.0f)
            curveTo(20.9f, 8.0f, 21.3f, 7.6f, 21.3f, 7.0f)
            lineTo(21.0f, 3.0f)
            close()
        }
        builder.addPath(
            pathBuilder.nodes,
            fill = SolidColor(Color.Magenta)
        )
        return builder.build()
    }

    val NewWindow: ImageVector
        get() = lazyIcon
}
