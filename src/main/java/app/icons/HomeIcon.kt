/*
 * Builds a house outline as a Compose ImageVector on the first read of Icon and caches it in a
 * private field. A single path holds two subpaths wound in opposite directions, so the NonZero
 * rule fills only the band between them. That band forms walls 2 units thick, plus a solid block
 * for the door.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object HomeIcon {
    val Icon: ImageVector
        get() {
            // Cached after the first build, so the builder below runs only while the field is
            // null.
            if (_home != null) return _home!!
            
            _home = Builder(
                name = "Home",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color.Magenta),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer outline
                    moveTo(20.7f, 9.2f)
                    // The roof's left edge rises from the right eave to the peak near (12, 2),
                    // which the next curve rounds.
                    lineTo(12.7f, 2.2f)
                    curveTo(12.3f, 1.9f, 11.8f, 1.9f, 11.4f, 2.2f)
                    lineTo(3.4f, 9.2f)
                    curveTo(3.1f, 9.4f, 3.0f, 9.7f, 3.0f, 10.0f)
                    // The left wall runs down to y 21, then its corner curves round to the bottom
                    // edge at y 22.
                    verticalLineTo(21.0f)
                    curveTo(3.0f, 21.6f, 3.4f, 22.0f, 4.0f, 22.0f)
                    horizontalLineTo(20.0f)
                    curveTo(20.6f, 22.0f, 21.0f, 21.6f, 21.0f, 21.0f)
                    verticalLineTo(10.0f)
                    curveTo(21.0f, 9.7f, 20.9f, 9.4f, 20.7f, 9.2f)
                    close()
                    
                    // Inner cutout with door
                    moveTo(19.0f, 20.0f)
                    // Traced left along the bottom, the opposite way round to the outer outline,
                    // which is what makes this subpath a hole.
                    horizontalLineTo(14.0f)
                    // The hole's edge steps up to y 15 between x 10 and 14, so that 4-by-5 block
                    // stays filled and reads as the door.
                    verticalLineTo(16.0f)
                    curveTo(14.0f, 15.4f, 13.6f, 15.0f, 13.0f, 15.0f)
                    horizontalLineTo(11.0f)
                    curveTo(10.4f, 15.0f, 10.0f, 15.4f, 10.0f, 16.0f)
                    verticalLineTo(20.0f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(10.5f)
                    // Inner roof line from (5, 10.5) up to (12, 4.4) and down to (19, 10.5). It
                    // runs parallel to the outer roof, keeping that band about 2 units thick.
                    lineTo(12.0f, 4.4f)
                    lineTo(19.0f, 10.5f)
                    verticalLineTo(20.0f)
                    close()
                }
            }.build()
            
            return _home!!
        }

    /**
     * Cache for Icon, written only by the getter.
     */
    private var _home: ImageVector? = null
}
