/*
 * Builds a 24 by 24 dp vector, served lazily from LocationIcon, of a teardrop outline pointing
 * down with a ring at its centre. The two parts are separate path calls, each with its own magenta
 * fill, so one part's winding never affects the other's.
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

object LocationIcon {
    /**
     * It is built once on the first read, and NONE mode adds no locking around that build.
     */
    private val lazyLocationIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
        buildLocationIcon()
    }
    val locationIcon: ImageVector
        get() = lazyLocationIcon.value
}

private fun buildLocationIcon(): ImageVector = Builder(
    name = "Location",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
).apply {
    path(
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Companion.Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        fill = SolidColor(Color.Magenta),
        fillAlpha = 1.0f,
        pathFillType = PathFillType.NonZero,
    ) {
        // This circle has radius 3 round 12, 10 and is traced bottom, left, top, right; each
        // reflective segment mirrors the previous control point, which keeps the joints smooth.
        moveTo(12.0f, 13.0f)
        curveToRelative(-1.654f, 0.0f, -3.0f, -1.346f, -3.0f, -3.0f)
        reflectiveCurveToRelative(1.346f, -3.0f, 3.0f, -3.0f)
        reflectiveCurveToRelative(3.0f, 1.346f, 3.0f, 3.0f)
        reflectiveCurveToRelative(-1.346f, 3.0f, -3.0f, 3.0f)
        moveToRelative(0.0f, -4.0f)
        // This inner radius 1 circle runs the other way, so it cuts the hole. The chord 0.001,
        // 2.001 is just over a diameter, so the arc rules scale the radius up until the arc fits.
        arcToRelative(1.0f, 1.0f, 0.0f, true, false, 0.001f, 2.001f)
        arcTo(1.0f, 1.0f, 0.0f, false, false, 12.0f, 9.0f)
    }
    path(
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Companion.Butt,
        strokeLineJoin = StrokeJoin.Companion.Miter,
        strokeLineMiter = 4.0f,
        fill = SolidColor(Color.Magenta),
        fillAlpha = 1.0f,
        pathFillType = PathFillType.NonZero,
    ) {
        // The inner teardrop has radius 7 round 12, 10 and its point at 12, 21, and is traced
        // clockwise on screen. The outer one, from 12, 1, runs counterclockwise, so the inside is
        // left empty.
        moveTo(12.0f, 3.0f)
        arcToRelative(7.0f, 7.0f, 0.0f, false, true, 7.0f, 7.0f)
        curveToRelative(0.0f, 6.0f, -7.0f, 11.0f, -7.0f, 11.0f)
        reflectiveCurveToRelative(-7.0f, -5.0f, -7.0f, -11.0f)
        arcToRelative(7.0f, 7.0f, 0.0f, false, true, 7.0f, -7.0f)
        moveToRelative(0.0f, -2.0f)
        curveToRelative(-4.963f, 0.0f, -9.0f, 4.037f, -9.0f, 9.0f)
        curveToRelative(0.0f, 6.95f, 7.518f, 12.399f, 7.838f, 12.627f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.324f, 0.0f)
        curveTo(13.482f, 22.4f, 21.0f, 16.95f, 21.0f, 10.0f)
        curveToRelative(0.0f, -4.963f, -4.037f, -9.0f, -9.0f, -9.0f)
    }
}.build()
