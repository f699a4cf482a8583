/*
 * Builds a 24 by 24 vector image once, on the first read of icon, as a single closed outline of a
 * check mark with rounded ends. The outline is filled with no hole.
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

object TickIcon {
    /**
     * Built once on the first read. LazyThreadSafetyMode.NONE adds no locking, so that read is
     * expected on one thread.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        "Tick",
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
            // The long diagonals, (18.3, 6.3) to (9, 15.6) and (19.7, 7.7) to (9.7, 17.7), are
            // parallel and offset by 1.4 on each axis, about 2 units apart, which sets the
            // thickness. The short arm's edges are spaced the same way.
            moveTo(19.7f, 6.3f)
            curveTo(19.3f, 5.9f, 18.7f, 5.9f, 18.3f, 6.3f)
            lineTo(9f, 15.6f)
            lineTo(5.7f, 12.3f)
            curveTo(5.3f, 11.9f, 4.7f, 11.9f, 4.3f, 12.3f)
            curveTo(3.9f, 12.7f, 3.9f, 13.3f, 4.3f, 13.7f)
            lineTo(8.3f, 17.7f)
            // These two curves round the bottom vertex at (9, 18), which is 2.4 units below the
            // inner corner at (9, 15.6).
            curveTo(8.5f, 17.9f, 8.7f, 18f, 9f, 18f)
            curveTo(9.3f, 18f, 9.5f, 17.9f, 9.7f, 17.7f)
            lineTo(19.7f, 7.7f)
            curveTo(20.1f, 7.3f, 20.1f, 6.7f, 19.7f, 6.3f)
            close()
        }
    }.build()
}
