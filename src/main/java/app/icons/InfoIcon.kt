/*
 * Builds and caches a 24×24 Compose ImageVector from two filled paths added in order: a ring, then
 * a stem and a dot inside it. The ring is an outer circle of radius 11 and an inner one of radius
 * 9, both centred on (12, 12) and traced in opposite directions, so the default non-zero fill rule
 * leaves the inner disc empty. The second path lies wholly inside that empty disc, so the two
 * never overlap. The vector is built on the first read of icon and reused.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

object InfoIcon {
    private val lazyIcon by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "Info",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // Outer circle, traced counter-clockwise on screen from (12, 1) through (1, 12),
                // (12, 23) and (23, 12). Each reflective curve takes its first handle as the
                // mirror of the previous curve's second handle, so only the first cubic spells out
                // both; its handle length 12 − 5.935 = 6.065 is about 0.551 × 11, the usual cubic
                // fit of a quarter circle.
                moveTo(x = 12f, y = 1f)
                curveTo(x1 = 5.935f, y1 = 1f, x2 = 1f, y2 = 5.935f, x3 = 1f, y3 = 12f)
                reflectiveCurveToRelative(
                    dx1 = 4.935f, dy1 = 11f, dx2 = 11f, dy2 = 11f
                )
                reflectiveCurveToRelative(dx1 = 11f, dy1 = -4.935f, dx2 = 11f, dy2 = -11f)
                reflectiveCurveTo(x1 = 18.065f, y1 = 1f, x2 = 12f, y2 = 1f)
                close()
                // Inner circle of radius 9, traced clockwise from (12, 21) via (3, 12), (12, 3)
                // and (21, 12); its handle 9 − 4.037 = 4.963 keeps the same 0.551 ratio. Tracing
                // it the same way as the outer circle would fill the centre.
                moveTo(x = 12f, y = 21f)
                curveToRelative(
                    dx1 = -4.963f, dy1 = 0f, dx2 = -9f, dy2 = -4.037f, dx3 = -9f, dy3 = -9f
                )
                reflectiveCurveToRelative(dx1 = 4.037f, dy1 = -9f, dx2 = 9f, dy2 = -9f)
                reflectiveCurveToRelative(dx1 = 9f, dy1 = 4.037f, dx2 = 9f, dy2 = 9f)
                reflectiveCurveToRelative(dx1 = -4.037f, dy1 = 9f, dx2 = -9f, dy2 = 9f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta)
        ).addPath(
            pathData = PathBuilder().apply {
                // Stem: from (12, 10) out to a ledge at x 10–11, y 10–12, down x 11–13 to y = 18
                // and back up, with the top-right corner rounded by a radius-1 arc from (13, 11)
                // to (12, 10).
                moveTo(x = 12f, y = 10f)
                horizontalLineToRelative(dx = -2f)
                verticalLineToRelative(dy = 2f)
                horizontalLineToRelative(dx = 1f)
                verticalLineToRelative(dy = 6f)
                horizontalLineToRelative(dx = 2f)
                verticalLineToRelative(dy = -7f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -1f,
                    dy1 = -1f
                )
                close()
                // Dot: the relative steps run (12.38, 6.08) → (11, 7) → (12, 8) → (13, 7) and back
                // to exactly (12.38, 6.08), giving a dot about 2 units wide around (12, 7) with a
                // 2-unit gap above the stem top at y = 10.
                moveTo(x = 12.38f, y = 6.08f)
                curveToRelative(
                    dx1 = -0.24f, dy1 = -0.1f, dx2 = -0.52f, dy2 = -0.1f, dx3 = -0.76f, dy3 = 0f
                )
                curveToRelative(
                    dx1 = -0.12f, dy1 = 0.05f, dx2 = -0.23f, dy2 = 0.12f, dx3 = -0.33f, dy3 = 0.21f
                )
                curveToRelative(
                    dx1 = -0.18f, dy1 = 0.19f, dx2 = -0.29f, dy2 = 0.45f, dx3 = -0.29f, dy3 = 0.71f
                )
                curveToRelative(
                    dx1 = 0f, dy1 = 0.07f, dx2 = 0.01f, dy2 = 0.13f, dx3 = 0.02f, dy3 = 0.2f
                )
                curveToRelative(
                    dx1 = 0.01f, dy1 = 0.06f, dx2 = 0.03f, dy2 = 0.12f, dx3 = 0.06f, dy3 = 0.18f
                )
                curveToRelative(
                    dx1 = 0.02f, dy1 = 0.06f, dx2 = 0.05f, dy2 = 0.12f, dx3 = 0.09f, dy3 = 0.18f
                )
                lineToRelative(dx = 0.12f, dy = 0.15f)
                curveToRelative(
                    dx1 = 0.1f, dy1 = 0.09f, dx2 = 0.21f, dy2 = 0.16f, dx3 = 0.33f, dy3 = 0.21f
                )
                curveToRelative(
                    dx1 = 0.12f, dy1 = 0.06f, dx2 = 0.25f, dy2 = 0.08f, dx3 = 0.38f, dy3 = 0.08f
                )
                reflectiveCurveToRelative(dx1 = 0.26f, dy1 = -0.02f, dx2 = 0.38f, dy2 = -0.08f)
                curveToRelative(
                    dx1 = 0.13f, dy1 = -0.05f, dx2 = 0.23f, dy2 = -0.12f, dx3 = 0.33f, dy3 = -0.21f
                )
                curveToRelative(
                    dx1 = 0.04f, dy1 = -0.05f, dx2 = 0.09f, dy2 = -0.1f, dx3 = 0.12f, dy3 = -0.15f
                )
                curveToRelative(
                    dx1 = 0.04f, dy1 = -0.06f, dx2 = 0.07f, dy2 = -0.12f, dx3 = 0.09f, dy3 = -0.18f
                )
                curveToRelative(
                    dx1 = 0.03f, dy1 = -0.06f, dx2 = 0.05f, dy2 = -0.12f, dx3 = 0.06f, dy3 = -0.18f
                )
                curveToRelative(
                    dx1 = 0.02f, dy1 = -0.07f, dx2 = 0.02f, dy2 = -0.13f, dx3 = 0.02f, dy3 = -0.2f
                )
                curveToRelative(
                    dx1 = 0f, dy1 = -0.26f, dx2 = -0.1f, dy2 = -0.52f, dx3 = -0.29f, dy3 = -0.71f
                )
                curveToRelative(
                    dx1 = -0.1f, dy1 = -0.09f, dx2 = -0.2f, dy2 = -0.16f, dx3 = -0.33f, dy3 = -0.21f
                )
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta)
        ).build()
    }

    /**
     * Same cached instance on every read.
     */
    val icon: ImageVector
        get() = lazyIcon
}
