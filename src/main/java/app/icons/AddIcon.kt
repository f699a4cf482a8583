/*
 * Draws a plus sign as one filled path on a 24 by 24 viewport and keeps the resulting ImageVector
 * in a singleton, so every caller shares one instance built on the first read of icon.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

public object AddIcon {
    /**
     * With LazyThreadSafetyMode.NONE the initializer runs without any locking, so the first read
     * of icon must not race between threads.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "Add",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // One closed outline traces both bars, each 2 units thick and spanning 5 to 19
                // across the center at 12. Each pair of curves rounds one bar end, e.g. 13,6 to
                // 12,5 to 11,6 caps the top.
                moveTo(18.0f, 11.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(6.0f)
                curveTo(13.0f, 5.4f, 12.6f, 5.0f, 12.0f, 5.0f)
                curveTo(11.4f, 5.0f, 11.0f, 5.4f, 11.0f, 6.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(6.0f)
                curveTo(5.4f, 11.0f, 5.0f, 11.4f, 5.0f, 12.0f)
                curveTo(5.0f, 12.6f, 5.4f, 13.0f, 6.0f, 13.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(18.0f)
                curveTo(11.0f, 18.6f, 11.4f, 19.0f, 12.0f, 19.0f)
                curveTo(12.6f, 19.0f, 13.0f, 18.6f, 13.0f, 18.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(18.0f)
                curveTo(18.6f, 13.0f, 19.0f, 12.6f, 19.0f, 12.0f)
                curveTo(19.0f, 11.4f, 18.6f, 11.0f, 18.0f, 11.0f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta),
        ).build()
    }

}
