/*
 * Defines a 24 by 24 vector icon, built once on first read and then cached, filled as one path
 * with two closed subpaths: a rounded tray at the bottom and a downward arrow above it. Viewport
 * units equal dp at the 24 dp default size, so at 48 dp each unit becomes 2 dp.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

/**
 * LazyThreadSafetyMode.NONE runs the builder on first read without locking, so that first read
 * should come from one thread.
 */
public val Download: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
    ImageVector.Builder(
        name = "Download",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(fill = SolidColor(Color.Magenta)) {
            // Tray: from (19,16) the outline runs round the inner edge at y=19, then back along
            // the outer edge at y=21, spanning x=4 to x=20 with curved ends.
            moveTo(19.0f, 16.0f)
            curveTo(18.4f, 16.0f, 18.0f, 16.4f, 18.0f, 17.0f)
            verticalLineTo(18.0f)
            curveTo(18.0f, 18.6f, 17.5f, 19.0f, 16.9f, 19.0f)
            horizontalLineTo(7.1f)
            curveTo(6.5f, 19.0f, 6.1f, 18.5f, 6.0f, 18.0f)
            verticalLineTo(17.0f)
            curveTo(6.0f, 16.4f, 5.6f, 16.0f, 5.0f, 16.0f)
            curveTo(4.4f, 16.0f, 4.0f, 16.4f, 4.0f, 17.0f)
            verticalLineTo(18.0f)
            curveTo(4.0f, 19.7f, 5.4f, 21.0f, 7.0f, 21.0f)
            horizontalLineTo(16.9f)
            curveTo(18.6f, 21.0f, 20.0f, 19.7f, 20.0f, 18.0f)
            verticalLineTo(17.0f)
            curveTo(20.0f, 16.4f, 19.6f, 16.0f, 19.0f, 16.0f)
            close()
            // Arrow: tip at (12,15), a shaft 2 units wide (x=11 to 13) from y=3 down to 11.6, and
            // arms reaching x=6.3 and x=17.7.
            moveTo(11.3f, 14.7f)
            curveTo(11.5f, 14.9f, 11.8f, 15.0f, 12.0f, 15.0f)
            curveTo(12.2f, 15.0f, 12.5f, 14.9f, 12.7f, 14.7f)
            lineTo(17.7f, 9.7f)
            curveTo(18.1f, 9.3f, 18.1f, 8.7f, 17.7f, 8.3f)
            curveTo(17.3f, 7.9f, 16.7f, 7.9f, 16.3f, 8.3f)
            lineTo(13.0f, 11.6f)
            verticalLineTo(4.0f)
            curveTo(13.0f, 3.4f, 12.6f, 3.0f, 12.0f, 3.0f)
            curveTo(11.4f, 3.0f, 11.0f, 3.4f, 11.0f, 4.0f)
            verticalLineTo(11.6f)
            lineTo(7.7f, 8.3f)
            curveTo(7.3f, 7.9f, 6.7f, 7.9f, 6.3f, 8.3f)
            curveTo(5.9f, 8.7f, 5.9f, 9.3f, 6.3f, 9.7f)
            lineTo(11.3f, 14.7f)
            close()
        }
    }
        .build()
}
