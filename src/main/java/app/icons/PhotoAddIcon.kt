/*
 * Builds and caches a 24×24 Compose ImageVector from two filled paths: a 2-unit-thick outline of a
 * rounded box with a raised step on its upper left, and a second path holding a plus sign at the
 * upper right and a ring inside the box. The outline has no edge right of x = 13 above y = 11, and
 * the plus sits in that space, so the paths do not overlap. The ring's two circles are traced in
 * opposite directions so the default non-zero fill rule hollows its centre. The vector is built on
 * the first read of icon and reused.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

object PhotoAddIcon {
    private val lazyIcon by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "PhotoAdd",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // Traced along the inner edge first: from (20, 18) round to (19, 19), left to (5,
                // 19), round to (4, 18), up to (4, 9), round to (5, 8). A chord of (±1, ±1) at
                // radius 1 is exactly a quarter circle, and isMoreThanHalf = false picks the 90°
                // arc over the 270° one.
                moveTo(x = 20f, y = 18f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1f,
                    dy1 = 1f
                )
                horizontalLineTo(x = 5f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1f,
                    dy1 = -1f
                )
                verticalLineTo(y = 9f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 1f,
                    dy1 = -1f
                )
                // Slanted wall of the step: this inner edge rises 2.11 for 1.406 across, and the
                // outer edge from (7.574, 4.336) to (6.464, 6) has the same ratio of about 1.5, so
                // the wall keeps an even thickness.
                horizontalLineToRelative(dx = 2f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 0.832f,
                    dy1 = -0.445f
                )
                lineToRelative(dx = 1.406f, dy = -2.11f)
                arcTo(
                    horizontalEllipseRadius = 0.997f,
                    verticalEllipseRadius = 0.997f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 10.07f,
                    y1 = 5f
                )
                // Up the step's right end at x = 13 from y = 5 to y = 3, then back left along the
                // outer top; the radius-2.993 arc rounds the outer corner down to (7.574, 4.336).
                horizontalLineTo(x = 13f)
                verticalLineTo(y = 3f)
                horizontalLineToRelative(dx = -2.93f)
                arcToRelative(
                    a = 2.993f,
                    b = 2.993f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -2.496f,
                    dy1 = 1.336f
                )
                lineTo(x = 6.464f, y = 6f)
                horizontalLineTo(x = 5f)
                // Outer edge: a radius-3 corner to (2, 9), down to y = 18, round to (19, 21), up
                // the right side to y = 11, then 2 units in to x = 20 and down to (20, 18), where
                // the inner edge began.
                curveTo(x1 = 3.346f, y1 = 6f, x2 = 2f, y2 = 7.346f, x3 = 2f, y3 = 9f)
                verticalLineToRelative(dy = 9f)
                curveToRelative(dx1 = 0f, dy1 = 1.654f, dx2 = 1.346f, dy2 = 3f, dx3 = 3f, dy3 = 3f)
                horizontalLineToRelative(dx = 14f)
                curveToRelative(dx1 = 1.654f, dy1 = 0f, dx2 = 3f, dy2 = -1.346f, dx3 = 3f, dy3 = -3f)
                verticalLineToRelative(dy = -7f)
                horizontalLineToRelative(dx = -2f)
                verticalLineToRelative(dy = 7f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta)
        ).addPath(
            pathData = PathBuilder().apply {
                // Plus centred on (18, 6) with 2-unit arms spanning x 14–22 and y 2–10; each arc's
                // chord of 2 equals its diameter, so each draws a half-circle cap, bulging through
                // (18, 2), (14, 6), (18, 10) and (22, 6).
                moveTo(x = 21f, y = 5f)
                horizontalLineToRelative(dx = -2f)
                lineTo(x = 19f, y = 3f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = -2f,
                    dy1 = 0f
                )
                verticalLineToRelative(dy = 2f)
                horizontalLineToRelative(dx = -2f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = 0f,
                    dy1 = 2f
                )
                horizontalLineToRelative(dx = 2f)
                verticalLineToRelative(dy = 2f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = 2f,
                    dy1 = 0f
                )
                lineTo(x = 19f, y = 7f)
                horizontalLineToRelative(dx = 2f)
                arcToRelative(
                    a = 1f,
                    b = 1f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = 0f,
                    dy1 = -2f
                )
                close()
                // Outer circle of the ring, radius 4 around (12, 13), traced clockwise on screen
                // from the bottom (12, 17); each reflective curve mirrors the previous handle.
                moveTo(x = 12f, y = 17f)
                curveToRelative(dx1 = -2.206f, dy1 = 0f, dx2 = -4f, dy2 = -1.794f, dx3 = -4f, dy3 = -4f)
                reflectiveCurveToRelative(dx1 = 1.794f, dy1 = -4f, dx2 = 4f, dy2 = -4f)
                reflectiveCurveToRelative(dx1 = 4f, dy1 = 1.794f, dx2 = 4f, dy2 = 4f)
                reflectiveCurveToRelative(dx1 = -1.794f, dy1 = 4f, dx2 = -4f, dy2 = 4f)
                close()
                // Inner circle, radius 2 around (12, 13), traced counter-clockwise from the top
                // (12, 11), opposite to the outer one, so the non-zero rule leaves a 2-unit ring;
                // tracing both the same way would fill the disc solid.
                moveTo(x = 12f, y = 11f)
                curveToRelative(
                    dx1 = -1.103f,
                    dy1 = 0f,
                    dx2 = -2f,
                    dy2 = 0.897f,
                    dx3 = -2f, dy3 = 2f
                )
                reflectiveCurveToRelative(dx1 = 0.897f, dy1 = 2f, dx2 = 2f, dy2 = 2f)
                reflectiveCurveToRelative(dx1 = 2f, dy1 = -0.897f, dx2 = 2f, dy2 = -2f)
                reflectiveCurveToRelative(dx1 = -0.897f, dy1 = -2f, dx2 = -2f, dy2 = -2f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta)
        ).build()
    }

    /**
     * Returns the instance the lazy delegate built on first access.
     */
    val icon: ImageVector
        get() = lazyIcon
}
