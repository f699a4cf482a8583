/*
 * Builds a 24 by 24 vector image once, on the first read of icon, as one filled path. The outer
 * outline has a rounded point on the left and a tail sweeping to the lower right at (20, 20). An
 * inner outline, wound the opposite way, is left empty by the non-zero fill rule, so only a band
 * about 2 units wide is drawn.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object SentIcon {
    /**
     * Built on the first read and cached afterwards. LazyThreadSafetyMode.NONE adds no locking, so
     * the first read is expected on one thread.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        "Sent",
        24.dp,
        24.dp,
        24f,
        24f
    ).apply {
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // The outer outline runs up, over the top, round the left point and back along the
            // bottom, which is counter-clockwise on screen. The point's curve peaks at x 3.
            moveTo(13f, 8.2f)
            verticalLineTo(6.4f)
            curveTo(13f, 5.3f, 12.1f, 4.4f, 11f, 4.4f)
            curveTo(10.5f, 4.4f, 10f, 4.6f, 9.6f, 5f)
            lineTo(3.3f, 11.3f)
            curveTo(2.9f, 11.7f, 2.9f, 12.3f, 3.3f, 12.7f)
            lineTo(9.6f, 19f)
            curveTo(10.4f, 19.8f, 11.6f, 19.8f, 12.4f, 19f)
            curveTo(12.8f, 18.6f, 13f, 18.1f, 13f, 17.6f)
            verticalLineTo(15.9f)
            curveTo(15.5f, 15.9f, 17.9f, 17.2f, 19.1f, 19.5f)
            curveTo(19.3f, 19.8f, 19.6f, 20f, 20f, 20f)
            horizontalLineTo(20.2f)
            curveTo(20.6f, 19.9f, 21f, 19.5f, 21f, 19f)
            curveTo(21f, 15.7f, 19.3f, 9.5f, 13f, 8.2f)
            close()
            // The inner outline runs down to (11, 17.6), then to the point at (5.4, 12) and back
            // up, which is clockwise and opposite to the outer. That makes it a hole, with its
            // point 2.4 units right of the outer one.
            moveTo(11.9f, 14f)
            curveTo(11.4f, 14.1f, 11f, 14.5f, 11f, 15f)
            verticalLineTo(17.6f)
            lineTo(5.4f, 12f)
            lineTo(11f, 6.4f)
            verticalLineTo(9f)
            curveTo(11f, 9.5f, 11.4f, 9.9f, 11.9f, 10f)
            curveTo(16f, 10.5f, 17.7f, 13.4f, 18.5f, 15.7f)
            curveTo(16.6f, 14.3f, 14.2f, 13.7f, 11.9f, 14f)
            close()
        }
    }.build()
}
