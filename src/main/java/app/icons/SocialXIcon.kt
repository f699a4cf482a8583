/*
 * Builds a 24 by 24 dp vector, served lazily from SocialXIcon, of two crossing diagonal strokes.
 * One is a wide outlined band from top left to bottom right. The other is made of two thin bars
 * from the top right and bottom left corners that meet the band.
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

object SocialXIcon {
    private val lazySocialXIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
        buildSocialXIcon()
    }
    val socialXIcon: ImageVector
        get() = lazySocialXIcon.value
}

private fun buildSocialXIcon(): ImageVector = Builder(
    name = "SocialX",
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
        // This is the outer edge, traced counterclockwise on screen from the band's right side
        // near 14.096, 10.55 up the top-right bar. The band is 7 wide at each end, for example
        // from 2.399 to 9.397 at the top.
        moveTo(14.096f, 10.55f)
        lineTo(20.666f, 3.0f)
        horizontalLineTo(18.666f)
        lineTo(13.262f, 9.21f)
        lineTo(9.984f, 3.943f)
        lineTo(9.397f, 3.0f)
        horizontalLineTo(2.399f)
        lineTo(4.302f, 6.057f)
        lineTo(9.182f, 13.897f)
        lineTo(3.0f, 21.0f)
        horizontalLineTo(5.0f)
        lineTo(10.016f, 15.237f)
        lineTo(13.016f, 20.057f)
        lineTo(13.603f, 21.0f)
        horizontalLineTo(20.601f)
        lineTo(18.698f, 17.943f)
        lineTo(14.096f, 10.55f)
        close()
        // This parallelogram, 2.286 wide from 6, 5 to 17, 19, runs clockwise against the outer
        // edge, so NonZero leaves it empty and the band shows as an outline.
        moveTo(14.714f, 19.0f)
        lineTo(11.39f, 13.659f)
        lineTo(10.556f, 12.319f)
        lineTo(6.0f, 5.0f)
        horizontalLineTo(8.286f)
        lineTo(11.888f, 10.788f)
        lineTo(12.722f, 12.128f)
        lineTo(17.0f, 19.0f)
        horizontalLineTo(14.714f)
        close()
    }
}.build()
