/*
 * Builds a document icon as a Compose ImageVector on the first read of Icon and caches it in a
 * private field for later reads. It is drawn as two filled paths on a 24 by 24 viewport. One path
 * holds two short rounded bars; the other holds a rounded frame with a tab on its top edge and two
 * openings cut out of it. The bars sit inside the larger opening, so they show as lines on a page.
 * Each path is filled on its own under the NonZero rule, so the winding of one does not affect the
 * other.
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

object CoverLetterIcon {
    val Icon: ImageVector
        get() {
            // Returns the cached vector, so the builder only runs while the field is still null.
            if (_coverLetter != null) return _coverLetter!!
            
            // The viewport equals the default size, so path units map one to one onto dp at 24 dp.
            _coverLetter = Builder(
                name = "CoverLetter", 
                defaultWidth = 24.0.dp, 
                defaultHeight = 24.0.dp, 
                viewportWidth = 24.0f, 
                viewportHeight = 24.0f
            ).apply {
                // First path: the two text bars. Each is a pill 8 units long and 2 high, running
                // from x 6 to x 14 with end caps of radius 1.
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
                    // The upper bar spans y 8 to 10. The trace goes left along its lower edge,
                    // round the left cap, right along the top, and round the right cap.
                    moveTo(13.0f, 10.0f)
                    horizontalLineTo(7.0f)
                    curveTo(6.735f, 10.0f, 6.48f, 9.895f, 6.293f, 9.707f)
                    curveTo(6.105f, 9.52f, 6.0f, 9.265f, 6.0f, 9.0f)
                    curveTo(6.0f, 8.735f, 6.105f, 8.48f, 6.293f, 8.293f)
                    curveTo(6.48f, 8.105f, 6.735f, 8.0f, 7.0f, 8.0f)
                    horizontalLineTo(13.0f)
                    curveTo(13.265f, 8.0f, 13.52f, 8.105f, 13.707f, 8.293f)
                    curveTo(13.895f, 8.48f, 14.0f, 8.735f, 14.0f, 9.0f)
                    curveTo(14.0f, 9.265f, 13.895f, 9.52f, 13.707f, 9.707f)
                    curveTo(13.52f, 9.895f, 13.265f, 10.0f, 13.0f, 10.0f)
                    close()
                    // The lower bar is the same shape moved down 4 units, spanning y 12 to 14.
                    moveTo(13.0f, 14.0f)
                    horizontalLineTo(7.0f)
                    curveTo(6.735f, 14.0f, 6.48f, 13.895f, 6.293f, 13.707f)
                    curveTo(6.105f, 13.52f, 6.0f, 13.265f, 6.0f, 13.0f)
                    curveTo(6.0f, 12.735f, 6.105f, 12.48f, 6.293f, 12.293f)
                    curveTo(6.48f, 12.105f, 6.735f, 12.0f, 7.0f, 12.0f)
                    horizontalLineTo(13.0f)
                    curveTo(13.265f, 12.0f, 13.52f, 12.105f, 13.707f, 12.293f)
                    curveTo(13.895f, 12.48f, 14.0f, 12.735f, 14.0f, 13.0f)
                    curveTo(14.0f, 13.265f, 13.895f, 13.52f, 13.707f, 13.707f)
                    curveTo(13.52f, 13.895f, 13.265f, 14.0f, 13.0f, 14.0f)
                    close()
                }
                // Second path: the frame. Its first subpath is the outer edge. The next two are
                // openings wound the other way, so NonZero leaves them unfilled.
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
                    // Outer edge: a square from 2 to 22 with corners of radius 3. It is traced
                    // left along the top, down the left side, right along the bottom and up the
                    // right side.
                    moveTo(19.0f, 2.0f)
                    horizontalLineTo(7.871f)
                    // Between x 5.529 and 7.871 the top edge bulges up to y 1.045, forming the
                    // tab.
                    curveTo(7.596f, 1.422f, 7.177f, 1.045f, 6.701f, 1.045f)
                    curveTo(6.225f, 1.045f, 5.804f, 1.422f, 5.529f, 2.0f)
                    horizontalLineTo(5.0f)
                    curveTo(3.346f, 2.0f, 2.0f, 3.346f, 2.0f, 5.0f)
                    verticalLineTo(19.0f)
                    curveTo(2.0f, 20.654f, 3.346f, 22.0f, 5.0f, 22.0f)
                    horizontalLineTo(19.0f)
                    curveTo(20.654f, 22.0f, 22.0f, 20.654f, 22.0f, 19.0f)
                    verticalLineTo(5.0f)
                    curveTo(22.0f, 3.346f, 20.654f, 2.0f, 19.0f, 2.0f)
                    close()
                    // Large opening, x 4 to 16 and y 4 to 20, traced the opposite way to the outer
                    // edge: left along the bottom, up the left side, right along the top, down the
                    // right side.
                    moveTo(16.0f, 19.0f)
                    curveTo(16.0f, 19.265f, 15.895f, 19.52f, 15.707f, 19.707f)
                    curveTo(15.52f, 19.895f, 15.265f, 20.0f, 15.0f, 20.0f)
                    horizontalLineTo(5.0f)
                    curveTo(4.735f, 20.0f, 4.48f, 19.895f, 4.293f, 19.707f)
                    curveTo(4.105f, 19.52f, 4.0f, 19.265f, 4.0f, 19.0f)
                    verticalLineTo(5.0f)
                    curveTo(4.0f, 4.735f, 4.105f, 4.48f, 4.293f, 4.293f)
                    curveTo(4.48f, 4.105f, 4.735f, 4.0f, 5.0f, 4.0f)
                    horizontalLineTo(5.228f)
                    // Here the opening's top edge dips down to y 6.045 under the tab. This leaves
                    // solid material about 5 units tall around x 6.7, from y 1.045 down to 6.045.
                    curveTo(5.356f, 5.163f, 5.965f, 6.045f, 6.7f, 6.045f)
                    curveTo(7.435f, 6.045f, 8.044f, 5.163f, 8.173f, 4.0f)
                    horizontalLineTo(15.0f)
                    curveTo(15.265f, 4.0f, 15.52f, 4.105f, 15.707f, 4.293f)
                    curveTo(15.895f, 4.48f, 16.0f, 4.735f, 16.0f, 5.0f)
                    verticalLineTo(19.0f)
                    close()
                    // Narrow opening between y 4 and 20 with its right side at x 20, wound like
                    // the large opening. The 2-unit strip from x 16 to x 18 between the two
                    // openings stays filled.
                    moveTo(20.0f, 19.0f)
                    curveTo(20.0f, 19.265f, 19.895f, 19.52f, 19.707f, 19.707f)
                    curveTo(19.52f, 19.895f, 19.265f, 20.0f, 19.0f, 20.0f)
                    horizontalLineTo(17.816f)
                    // The curves out to x 17.816 and back in to x 18 round the narrow opening's
                    // corners on its left side.
                    curveTo(17.928f, 19.686f, 18.0f, 19.352f, 18.0f, 19.0f)
                    verticalLineTo(5.0f)
                    curveTo(18.0f, 4.648f, 17.928f, 4.314f, 17.816f, 4.0f)
                    horizontalLineTo(19.0f)
                    curveTo(19.265f, 4.0f, 19.52f, 4.105f, 19.707f, 4.293f)
                    curveTo(19.895f, 4.48f, 20.0f, 4.735f, 20.0f, 5.0f)
                    verticalLineTo(19.0f)
                    close()
                }
            }.build()
            
            // Set by the build just above, so the non-null assertion holds.
            return _coverLetter!!
        }

    /**
     * Cache behind Icon, written only by the getter.
     */
    private var _coverLetter: ImageVector? = null
}
