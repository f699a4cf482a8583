/*
 * Builds a 24 by 24 vector image once, on the first read of icon, as one filled path. The path
 * holds four outlined shapes: two near-circles above two dome shapes, with one pair on the left
 * and one higher pair to the right. The right-hand circle and dome have edges carved inward so
 * they stay about 2 units clear of the left-hand ones. This separates the shapes without any hole
 * subpath.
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

object PeopleFilledIcon {
    /**
     * Built on the first read and cached afterwards. LazyThreadSafetyMode.NONE adds no locking, so
     * the first read is expected on a single thread.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        "PeopleFilled",
        24.dp,
        24.dp,
        24f,
        24f
    ).apply {
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(14.085f, 11.352f)
            close()
            // The left dome starts at (14, 21). A radius-1 arc reaches (13, 22), the base runs to
            // (2, 22), and another radius-1 arc reaches (1, 21). Two radius-6 quarter arcs, with a
            // 1-unit flat between them, then rise to (7, 15) and come down to (14, 21). The
            // subpath ends where it began.
            moveTo(14.0f, 21.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
            horizontalLineTo(2.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f)
            arcToRelative(6.0f, 6.0f, 0.0f, false, true, 6.0f, -6.0f)
            horizontalLineToRelative(1.0f)
            arcToRelative(6.0f, 6.0f, 0.0f, false, true, 6.0f, 6.0f)
            // The right dome has a higher base, at y 20. From (16, 13), a relative arc reaches
            // (12.313, 14.273), and the absolute radius-8 arc then curves down to (15.931, 20),
            // bending around the left dome. At y 20 the left dome's edge is near x 13.9, leaving
            // about 2 units of space.
            moveTo(17.0f, 13.0f)
            horizontalLineToRelative(-1.0f)
            arcToRelative(5.97f, 5.97f, 0.0f, false, false, -3.687f, 1.273f)
            arcTo(8.0f, 8.0f, 0.0f, false, true, 15.931f, 20.0f)
            horizontalLineTo(22.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.0f, -1.0f)
            arcToRelative(6.0f, 6.0f, 0.0f, false, false, -6.0f, -6.0f)
            // The right circle has centre (16.5, 7) and radius 5. Its left side is replaced by a
            // carved edge that reaches x 14.5 at y 9, where the left circle ends at x 12.5. The
            // final arc, with delta (0, -10), returns from (16.5, 12) to the start at (16.5, 2).
            moveTo(16.5f, 2.0f)
            arcToRelative(4.98f, 4.98f, 0.0f, false, false, -4.036f, 2.07f)
            arcToRelative(7.0f, 7.0f, 0.0f, false, true, 1.272f, 1.765f)
            curveToRelative(0.485f, 0.952f, 0.764f, 2.026f, 0.764f, 3.165f)
            curveToRelative(0.0f, 0.071f, -0.009f, 0.14f, -0.01f, 0.21f)
            arcToRelative(7.0f, 7.0f, 0.0f, false, true, -0.405f, 2.142f)
            curveToRelative(0.718f, 0.4f, 1.534f, 0.648f, 2.415f, 0.648f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, 0.0f, -10.0f)
            // The left circle has centre (7.5, 9) and radius 5 and is traced in many short arcs
            // and curves. Its start point, (12.333, 7.781), lies about 4.98 from the centre.
            moveTo(12.333f, 7.781f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.312f, -0.886f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.22f, -0.404f)
            curveToRelative(-0.07f, -0.12f, -0.134f, -0.244f, -0.214f, -0.358f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.68f, -0.775f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.566f, -0.466f)
            curveToRelative(-0.059f, -0.041f, -0.123f, -0.075f, -0.184f, -0.113f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.585f, -0.318f)
            curveToRelative(-0.066f, -0.03f, -0.129f, -0.063f, -0.196f, -0.09f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.789f, -0.245f)
            quadToRelative(-0.094f, -0.02f, -0.19f, -0.035f)
            // This absolute arc pins the top point (7.5, 4). The relative delta (0, 10) on the
            // next line then reaches the bottom point (7.5, 14).
            arcTo(5.0f, 5.0f, 0.0f, false, false, 7.5f, 4.0f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, 0.0f, 10.0f)
            curveToRelative(0.328f, 0.0f, 0.646f, -0.036f, 0.956f, -0.096f)
            curveToRelative(0.11f, -0.022f, 0.213f, -0.06f, 0.32f, -0.09f)
            curveToRelative(0.194f, -0.05f, 0.385f, -0.102f, 0.568f, -0.175f)
            curveToRelative(0.129f, -0.051f, 0.248f, -0.116f, 0.37f, -0.178f)
            curveToRelative(0.148f, -0.073f, 0.294f, -0.147f, 0.433f, -0.234f)
            curveToRelative(0.131f, -0.083f, 0.254f, -0.175f, 0.377f, -0.27f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, 0.323f, -0.266f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, 0.587f, -0.638f)
            arcToRelative(5.0f, 5.0f, 0.0f, false, false, 0.327f, -0.469f)
            curveToRelative(0.049f, -0.081f, 0.09f, -0.166f, 0.136f, -0.25f)
            curveToRelative(0.099f, -0.187f, 0.193f, -0.375f, 0.268f, -0.575f)
            curveToRelative(0.024f, -0.063f, 0.04f, -0.13f, 0.06f, -0.194f)
            arcTo(4.989f, 4.989f, 0.0f, false, false, 12.5f, 9.0f)
            curveToRelative(0.0f, -0.31f, -0.036f, -0.61f, -0.091f, -0.904f)
            // The last two relative curves climb from (12.5, 9) back to (12.333, 7.781), so the
            // outline ends at its own start.
            curveToRelative(-0.02f, -0.108f, -0.05f, -0.21f, -0.076f, -0.315f)
        }
    }.build()
}
