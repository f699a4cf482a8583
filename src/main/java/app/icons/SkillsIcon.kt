/*
 * Builds a 24 by 24 lightning-bolt outline as a Compose ImageVector once and serves the cached
 * instance through icon. The outline is a single filled path with two contours, an outer bolt and
 * an inner bolt. The two turn in opposite directions, so the default nonzero fill leaves the
 * middle empty.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object SkillsIcon {
    
    /**
     * Runs buildIcon on the first access of icon and keeps the result. NONE mode takes no lock, so
     * that first access is expected from one thread.
     */
    private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }
    
    val icon: ImageVector by iconLazy
    
    private fun buildIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Skills",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Lightning bolt
            path(
                fill = SolidColor(Color.Magenta),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer contour starts at the bottom tip (9.75, 21.75) and rises to (10.643,
                // 14.5). It then runs left along y 14.5 to the left point, climbs to the top tip,
                // drops to (13.31, 9.5), and runs right along y 9.5 to the right point. From there
                // it returns to the bottom tip, and each corner is softened by a pair of curves.
                moveTo(9.75f, 21.75f)
                curveTo(9.593f, 21.75f, 9.438f, 21.713f, 9.298f, 21.643f)
                curveTo(9.158f, 21.572f, 9.037f, 21.469f, 8.944f, 21.343f)
                curveTo(8.851f, 21.217f, 8.789f, 21.071f, 8.763f, 20.916f)
                curveTo(8.737f, 20.761f, 8.748f, 20.603f, 8.795f, 20.453f)
                lineTo(10.643f, 14.5f)
                horizontalLineTo(3.75f)
                curveTo(3.555f, 14.5f, 3.364f, 14.443f, 3.201f, 14.337f)
                curveTo(3.038f, 14.23f, 2.909f, 14.077f, 2.832f, 13.899f)
                curveTo(2.754f, 13.72f, 2.73f, 13.522f, 2.764f, 13.33f)
                curveTo(2.797f, 13.138f, 2.885f, 12.96f, 3.019f, 12.817f)
                lineTo(13.519f, 1.567f)
                curveTo(13.671f, 1.404f, 13.874f, 1.296f, 14.095f, 1.261f)
                curveTo(14.316f, 1.226f, 14.542f, 1.267f, 14.737f, 1.376f)
                curveTo(14.933f, 1.485f, 15.086f, 1.656f, 15.172f, 1.862f)
                curveTo(15.259f, 2.068f, 15.274f, 2.298f, 15.215f, 2.513f)
                lineTo(13.31f, 9.5f)
                horizontalLineTo(20.25f)
                curveTo(20.448f, 9.5f, 20.643f, 9.56f, 20.808f, 9.671f)
                curveTo(20.973f, 9.782f, 21.101f, 9.939f, 21.176f, 10.123f)
                curveTo(21.251f, 10.308f, 21.269f, 10.51f, 21.228f, 10.705f)
                curveTo(21.188f, 10.899f, 21.09f, 11.077f, 20.948f, 11.216f)
                lineTo(10.448f, 21.466f)
                curveTo(10.261f, 21.649f, 10.01f, 21.75f, 9.75f, 21.75f)
                close()
                // The inner contour goes left, bottom, right, top, which turns against the outer
                // contour and makes it a hole. Where the horizontal edges pair up, the band is 2
                // units wide: y 14.5 against 12.5, and y 9.5 against 11.5.
                moveTo(6.05f, 12.5f)
                horizontalLineTo(12f)
                curveTo(12.156f, 12.5f, 12.311f, 12.537f, 12.451f, 12.608f)
                curveTo(12.591f, 12.679f, 12.712f, 12.781f, 12.805f, 12.907f)
                curveTo(12.898f, 13.033f, 12.96f, 13.18f, 12.986f, 13.334f)
                curveTo(13.012f, 13.489f, 13.001f, 13.648f, 12.955f, 13.797f)
                lineTo(11.874f, 17.278f)
                lineTo(17.794f, 11.5f)
                horizontalLineTo(12f)
                curveTo(11.846f, 11.5f, 11.694f, 11.464f, 11.557f, 11.396f)
                curveTo(11.419f, 11.328f, 11.299f, 11.229f, 11.206f, 11.107f)
                curveTo(11.113f, 10.984f, 11.049f, 10.843f, 11.019f, 10.692f)
                curveTo(10.989f, 10.541f, 10.995f, 10.385f, 11.035f, 10.237f)
                lineTo(12.221f, 5.89f)
                lineTo(6.05f, 12.5f)
                close()
            }
        }.build()
    }
}
