/*
 * Defines a 24 by 24 figure icon, built once on first read and cached, from two filled paths: a
 * body shape along the bottom and a full circle above it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

public val ProfileFilled: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
    ImageVector.Builder(
        name = "ProfileFilled",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(fill = SolidColor(Color.Magenta)) {
            // Body: from (14,15) left to (10,15), an arc of radius 6 to (4,21), radius-1 corners
            // down to y=22, then the mirrored arc back.
            moveTo(14.0f, 15.0f)
            horizontalLineToRelative(-4.0f)
            arcToRelative(6.0f, 6.0f, 0.0f, false, false, -6.0f, 6.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.0f, 1.0f)
            horizontalLineToRelative(14.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.0f, -1.0f)
            arcToRelative(6.0f, 6.0f, 0.0f, false, false, -6.0f, -6.0f)
            close()
        }
        path(fill = SolidColor(Color.Magenta)) {
            // Circle of radius 6 round (12,8): start at (6,8) and draw two half-circle arcs, since
            // one arc ending at its own start draws nothing.
            moveTo(12.0f, 8.0f)
            moveToRelative(-6.0f, 0.0f)
            arcToRelative(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f)
            arcToRelative(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f)
        }
    }
        .build()
}
