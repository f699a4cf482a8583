/*
 * Defines a 24 by 24 icon, built once on first read and cached, as one filled path of three closed
 * ovals centred on y=12, each drawn with four cubic curves through its left, right, top and bottom
 * points.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

public val SocialMedium: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
    ImageVector.Builder(
        name = "SocialMedium",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(fill = SolidColor(Color.Magenta)) {
            // Left oval: centre (7.205,12), half-width 6.205 and half-height 6.247.
            moveTo(13.41f, 12.0f)
            curveTo(13.41f, 15.45f, 10.631f, 18.247f, 7.205f, 18.247f)
            curveTo(3.779f, 18.247f, 1.0f, 15.45f, 1.0f, 12.0f)
            curveTo(1.0f, 8.55f, 3.778f, 5.753f, 7.205f, 5.753f)
            curveTo(10.632f, 5.753f, 13.41f, 8.55f, 13.41f, 12.0f)
            close()
            // Middle oval: half-width about 3.1 and half-height 5.88, starting 0.6 right of the
            // left oval's edge at 13.41.
            moveTo(20.216f, 12.0f)
            curveTo(20.216f, 15.248f, 18.826f, 17.88f, 17.114f, 17.88f)
            curveTo(15.402f, 17.88f, 14.01f, 15.249f, 14.01f, 12.0f)
            curveTo(14.01f, 8.751f, 15.4f, 6.12f, 17.113f, 6.12f)
            curveTo(18.826f, 6.12f, 20.216f, 8.752f, 20.216f, 12.0f)
            close()
            // Right oval: from x=20.818 to 23, half-height about 5.27.
            moveTo(23.0f, 12.0f)
            curveTo(23.0f, 14.91f, 22.512f, 17.269f, 21.909f, 17.269f)
            curveTo(21.306f, 17.269f, 20.818f, 14.909f, 20.818f, 12.0f)
            curveTo(20.818f, 9.091f, 21.306f, 6.731f, 21.908f, 6.731f)
            curveTo(22.51f, 6.731f, 23.0f, 9.091f, 23.0f, 12.0f)
            close()
        }
    }
        .build()
}
