/*
 * Builds a down-pointing arrow as a Compose ImageVector on the first read of Icon. It caches the
 * result in a private nullable field, so every later read returns the same instance. The shape is
 * one filled outline on a 24 by 24 viewport: a 2-unit-wide shaft from y 4 to y 20, with two
 * 45-degree arms meeting at the bottom point and every end rounded.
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

object ArrowDownIcon {
    val Icon: ImageVector
        get() {
            // Null means nothing has been built yet. Once set, the field is never cleared, so the
            // builder below runs only on a read that finds it null.
            if (_arrowDown != null) return _arrowDown!!
            
            // The viewport matches the default size, so one path unit is one dp when drawn at 24
            // dp. At other sizes the path scales with it.
            _arrowDown = Builder(
                name = "ArrowDown", 
                defaultWidth = 24.dp, 
                defaultHeight = 24.dp, 
                viewportWidth = 24.0f, 
                viewportHeight = 24.0f
            ).apply {
                // No stroke is set, so only the fill draws. With a single outline that never
                // crosses itself, the NonZero rule fills its whole inside.
                path(
                    fill = SolidColor(Color.Magenta), 
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts just right of the tip, which sits at (12, 20). Since y grows downward
                    // here, the arrow points down.
                    moveTo(12.707f, 19.707f)
                    lineTo(19.707f, 12.707f)
                    // These eight curves round the end of the right arm about (19, 12). They turn
                    // the outline from the arm's outer edge back onto its inner edge at (18.293,
                    // 11.293).
                    curveTo(19.803f, 12.615f, 19.879f, 12.505f, 19.931f, 12.383f)
                    curveTo(19.984f, 12.261f, 20.011f, 12.129f, 20.012f, 11.997f)
                    curveTo(20.013f, 11.864f, 19.988f, 11.732f, 19.938f, 11.609f)
                    curveTo(19.888f, 11.486f, 19.813f, 11.375f, 19.719f, 11.281f)
                    curveTo(19.625f, 11.187f, 19.514f, 11.113f, 19.391f, 11.062f)
                    curveTo(19.268f, 11.012f, 19.136f, 10.987f, 19.004f, 10.988f)
                    curveTo(18.871f, 10.989f, 18.74f, 11.017f, 18.618f, 11.069f)
                    curveTo(18.496f, 11.122f, 18.385f, 11.198f, 18.293f, 11.293f)
                    // The inner edge of the right arm runs back at 45 degrees to the shaft, with x
                    // and y each changing by 5.293.
                    lineTo(13.0f, 16.586f)
                    lineTo(13.0f, 5.0f)
                    // These four curves round the top of the shaft from x 13 over to x 11, with
                    // radius 1 about (12, 5).
                    curveTo(13.0f, 4.735f, 12.895f, 4.481f, 12.707f, 4.293f)
                    curveTo(12.52f, 4.106f, 12.265f, 4.0f, 12.0f, 4.0f)
                    curveTo(11.735f, 4.0f, 11.481f, 4.106f, 11.293f, 4.293f)
                    curveTo(11.105f, 4.481f, 11.0f, 4.735f, 11.0f, 5.0f)
                    lineTo(11.0f, 16.586f)
                    // The left arm mirrors the right one about x = 12, with its end rounded the
                    // same way.
                    lineTo(5.707f, 11.293f)
                    curveTo(5.615f, 11.198f, 5.504f, 11.122f, 5.382f, 11.069f)
                    curveTo(5.26f, 11.017f, 5.129f, 10.989f, 4.996f, 10.988f)
                    curveTo(4.864f, 10.987f, 4.732f, 11.012f, 4.609f, 11.062f)
                    curveTo(4.486f, 11.113f, 4.375f, 11.187f, 4.281f, 11.281f)
                    curveTo(4.187f, 11.375f, 4.113f, 11.486f, 4.062f, 11.609f)
                    curveTo(4.012f, 11.732f, 3.987f, 11.864f, 3.988f, 11.997f)
                    curveTo(3.989f, 12.129f, 4.017f, 12.261f, 4.069f, 12.383f)
                    curveTo(4.121f, 12.505f, 4.198f, 12.615f, 4.293f, 12.707f)
                    lineTo(11.293f, 19.707f)
                    // Rounds the tip through (12, 20) and ends back at the start point, where
                    // close() joins the outline.
                    curveTo(11.481f, 19.895f, 11.735f, 20.0f, 12.0f, 20.0f)
                    curveTo(12.265f, 20.0f, 12.519f, 19.895f, 12.707f, 19.707f)
                    close()
                }
            }.build()
            
            // Non-null here because the assignment above has just run.
            return _arrowDown!!
        }

    /**
     * Backing cache for Icon, written only by the getter.
     */
    private var _arrowDown: ImageVector? = null
}
