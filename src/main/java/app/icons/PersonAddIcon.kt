/*
 * Builds a person-with-plus icon as a Compose ImageVector on the first read of Icon and caches it
 * in a private field. The first path holds three subpaths: a shoulder band cut off at x 12, a head
 * ring, and the vertical bar of the plus. The second path holds only the horizontal bar. All of
 * them are filled, with no stroke, under NonZero on a 24 by 24 viewport.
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

object PersonAddIcon {
    val Icon: ImageVector
        get() {
            // Later reads return the cached vector without rebuilding it.
            if (_personAdd != null) return _personAdd!!
            
            _personAdd = Builder(
                name = "PersonAdd", 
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
                    moveTo(6.127f, 20.0f)
                    // Inner shoulder edge: an arc of radius about 4, centred near (10, 21), ending
                    // at (10, 17).
                    arcTo(4.007f, 4.007f, 0.0f, false, true, 10.0f, 17.0f)
                    // The next three moves close the band's right end at x 12, going from y 17 up
                    // to y 15.
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(-2.0f)
                    horizontalLineToRelative(-2.0f)
                    // Outer shoulder edge: radius 6 about the same centre, so the band is 2 units
                    // thick. The radius-1 arc after it rounds the bottom-left corner to (5, 22).
                    arcToRelative(6.0f, 6.0f, 0.0f, false, false, -6.0f, 6.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.0f, 1.0f)
                    horizontalLineToRelative(7.0f)
                    // The bottom edge runs up to y 20 at x 12, then left back to the start.
                    verticalLineToRelative(-2.0f)
                    horizontalLineTo(6.127f)
                    close()
                    moveTo(12.0f, 4.0f)
                    // Inner head circle, radius 4 about (12, 8): one cubic, then three reflective
                    // curves. Each reflective curve mirrors the previous control point, keeping
                    // the joins smooth.
                    curveToRelative(2.206f, 0.0f, 4.0f, 1.794f, 4.0f, 4.0f)
                    reflectiveCurveToRelative(-1.794f, 4.0f, -4.0f, 4.0f)
                    reflectiveCurveToRelative(-4.0f, -1.794f, -4.0f, -4.0f)
                    reflectiveCurveToRelative(1.794f, -4.0f, 4.0f, -4.0f)
                    // Moves to (12, 2) for the outer circle, radius 6. Its two half-arcs turn the
                    // opposite way to the inner circle, so the ring between them is filled and the
                    // middle is not.
                    moveToRelative(0.0f, -2.0f)
                    arcToRelative(6.0f, 6.0f, 0.0f, true, false, 0.0f, 12.0f)
                    arcToRelative(6.0f, 6.0f, 0.0f, false, false, 0.0f, -12.0f)
                    close()
                    // Vertical bar of the plus: x 17 to 19 and y 14 to 22, with round ends of
                    // radius 1 at both ends.
                    moveTo(18.0f, 22.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f)
                    verticalLineToRelative(-6.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f)
                    verticalLineToRelative(6.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
                    close()
                }
                
                // Horizontal bar as its own path: x 14 to 22 and y 17 to 19, crossing the vertical
                // bar at (18, 18). Each path is filled separately, so their overlap simply stays
                // filled.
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
                    moveTo(21.0f, 19.0f)
                    horizontalLineToRelative(-6.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, -2.0f)
                    horizontalLineToRelative(6.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, 2.0f)
                    close()
                }
            }.build()
            
            // Holds the vector just built.
            return _personAdd!!
        }

    /**
     * Cache for Icon, written only by the getter.
     */
    private var _personAdd: ImageVector? = null
}
