/*
 * Builds a 24 by 24 dp vector of three outlined shapes and exposes it through one object property.
 * The shapes are a rounded square at bottom left, a triangle at top centre and a circle at bottom
 * right. The getter reads a lazy holder, so buildCategoryIcon runs on the first read and later
 * reads return that same ImageVector.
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

object CategoryIcon {
    /**
     * NONE mode takes no lock, so simultaneous first reads on two threads could each run the
     * builder.
     */
    private val lazyCategoryIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
        buildCategoryIcon()
    }
    val categoryIcon: ImageVector
        get() = lazyCategoryIcon.value
}

private fun buildCategoryIcon(): ImageVector = Builder(
    name = "Category",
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
            // Control points sit 1.103 from each corner, about 0.55 of radius 2, which makes the
            // cubics close to quarter circles: 4 − 1.103 = 2.897.
            moveTo(9.0f, 22.0f)
            horizontalLineTo(4.0f)
            curveTo(2.897f, 22.0f, 2.0f, 21.103f, 2.0f, 20.0f)
            verticalLineTo(15.0f)
            curveTo(2.0f, 13.897f, 2.897f, 13.0f, 4.0f, 13.0f)
            horizontalLineTo(9.0f)
            curveTo(10.103f, 13.0f, 11.0f, 13.897f, 11.0f, 15.0f)
            verticalLineTo(20.0f)
            curveTo(11.0f, 21.103f, 10.103f, 22.0f, 9.0f, 22.0f)
            close()
            // This square runs down, right, up, left, against the outer square's direction, so
            // under NonZero the windings cancel and the 5 by 5 inside stays empty; traced the same
            // way, it would fill solid.
            moveTo(4.0f, 15.0f)
            verticalLineTo(20.0f)
            horizontalLineTo(9.002f)
            lineTo(9.0f, 15.0f)
            horizontalLineTo(4.0f)
            close()
            moveTo(16.0f, 11.0f)
            horizontalLineTo(8.0f)
            curveTo(7.825f, 11.0f, 7.653f, 10.954f, 7.501f, 10.866f)
            curveTo(7.349f, 10.779f, 7.223f, 10.653f, 7.135f, 10.502f)
            curveTo(7.047f, 10.35f, 7.001f, 10.178f, 7.0f, 10.003f)
            curveTo(7.0f, 9.828f, 7.045f, 9.656f, 7.132f, 9.504f)
            lineTo(11.132f, 2.504f)
            curveTo(11.487f, 1.881f, 12.512f, 1.881f, 12.868f, 2.504f)
            lineTo(16.868f, 9.504f)
            curveTo(16.955f, 9.656f, 17.0f, 9.828f, 17.0f, 10.003f)
            curveTo(16.999f, 10.178f, 16.952f, 10.35f, 16.865f, 10.502f)
            curveTo(16.777f, 10.653f, 16.651f, 10.779f, 16.499f, 10.866f)
            curveTo(16.347f, 10.954f, 16.175f, 11.0f, 16.0f, 11.0f)
            close()
            // This inner triangle is reversed like the inner square, so it cuts the hole and
            // leaves a band about 2 wide.
            moveTo(9.724f, 9.0f)
            horizontalLineTo(14.276f)
            lineTo(12.0f, 5.016f)
            lineTo(9.724f, 9.0f)
            close()
            moveTo(17.5f, 22.0f)
            curveTo(15.019f, 22.0f, 13.0f, 19.981f, 13.0f, 17.5f)
            curveTo(13.0f, 15.019f, 15.019f, 13.0f, 17.5f, 13.0f)
            curveTo(19.981f, 13.0f, 22.0f, 15.019f, 22.0f, 17.5f)
            curveTo(22.0f, 19.981f, 19.981f, 22.0f, 17.5f, 22.0f)
            close()
            // This circle has radius 2.5 inside the radius 4.5 one, both centred on 17.5, 17.5,
            // and is traced the other way, leaving a ring 2 wide.
            moveTo(17.5f, 15.0f)
            curveTo(16.121f, 15.0f, 15.0f, 16.121f, 15.0f, 17.5f)
            curveTo(15.0f, 18.879f, 16.121f, 20.0f, 17.5f, 20.0f)
            curveTo(18.879f, 20.0f, 20.0f, 18.879f, 20.0f, 17.5f)
            curveTo(20.0f, 16.121f, 18.879f, 15.0f, 17.5f, 15.0f)
            close()
        }
    }.build()
