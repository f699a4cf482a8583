/*
 * Defines a 24 by 24 vector image of an arrow pointing left, drawn as a single filled path with no
 * stroke. buildArrowLeftIcon assembles the path, and the private lazy delegate stores the result
 * so every read of ArrowLeftIcon after the first returns the same ImageVector instead of building
 * it again.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * LazyThreadSafetyMode.NONE runs the builder without any locking on the first read and keeps the
 * built vector for all later reads.
 */
private val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildArrowLeftIcon() }
val ArrowLeftIcon: ImageVector get() = icon

/**
 * The viewport matches the default size, so one path unit is one dp when drawn at that size: the
 * tip near x 4 sits 4dp from the left edge.
 */
private fun buildArrowLeftIcon(): ImageVector = ImageVector.Builder(
    name = "ArrowLeft",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    // Because stroke is null, only the solid fill is drawn, and the stroke width, cap, join and
    // miter values have no visible effect.
    path(
        fill = SolidColor(Color.Magenta),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
    ) {
        // The path starts just past the rounded tip near (4, 12) and runs down the lower arm at 45
        // degrees, 7 units across and 7 down.
        moveTo(4.293f, 12.707f)
        lineTo(11.293f, 19.707f)
        // These curves round off the end of the lower arm, passing near (12, 20) and returning to
        // (12.707, 18.293) on its inner edge.
        curveTo(11.385f, 19.802f, 11.495f, 19.879f, 11.618f, 19.931f)
        curveTo(11.74f, 19.983f, 11.871f, 20.011f, 12.003f, 20.012f)
        curveTo(12.136f, 20.013f, 12.268f, 19.988f, 12.391f, 19.938f)
        curveTo(12.514f, 19.888f, 12.625f, 19.813f, 12.719f, 19.719f)
        curveTo(12.813f, 19.625f, 12.887f, 19.514f, 12.938f, 19.391f)
        curveTo(12.988f, 19.268f, 13.013f, 19.136f, 13.012f, 19.003f)
        curveTo(13.011f, 18.871f, 12.983f, 18.74f, 12.931f, 18.618f)
        curveTo(12.879f, 18.496f, 12.802f, 18.385f, 12.707f, 18.293f)
        // This is the inner corner where the lower arm meets the shaft. The shaft spans y 11 to 13
        // out to x 19, so it is 2 units thick.
        lineTo(7.414f, 13.0f)
        lineTo(19.0f, 13.0f)
        // These curves form the rounded right end of the shaft, a half circle of radius 1 about
        // (19, 12).
        curveTo(19.265f, 13.0f, 19.52f, 12.895f, 19.707f, 12.707f)
        curveTo(19.895f, 12.519f, 20.0f, 12.265f, 20.0f, 12.0f)
        curveTo(20.0f, 11.735f, 19.895f, 11.48f, 19.707f, 11.293f)
        curveTo(19.52f, 11.105f, 19.265f, 11.0f, 19.0f, 11.0f)
        lineTo(7.414f, 11.0f)
        // The upper arm mirrors the lower arm about y = 12: each y here equals 24 minus the
        // matching lower y, as 5.707 against 18.293.
        lineTo(12.707f, 5.707f)
        curveTo(12.802f, 5.615f, 12.879f, 5.504f, 12.931f, 5.382f)
        curveTo(12.983f, 5.26f, 13.011f, 5.129f, 13.012f, 4.996f)
        curveTo(13.013f, 4.864f, 12.988f, 4.732f, 12.938f, 4.609f)
        curveTo(12.887f, 4.486f, 12.813f, 4.374f, 12.719f, 4.281f)
        curveTo(12.625f, 4.187f, 12.514f, 4.112f, 12.391f, 4.062f)
        curveTo(12.268f, 4.012f, 12.136f, 3.987f, 12.003f, 3.988f)
        curveTo(11.871f, 3.989f, 11.74f, 4.016f, 11.618f, 4.069f)
        curveTo(11.495f, 4.121f, 11.385f, 4.197f, 11.293f, 4.293f)
        lineTo(4.293f, 11.293f)
        // These curves round the tip about (5, 12) and return to the start point before close().
        curveTo(4.105f, 11.48f, 4.0f, 11.735f, 4.0f, 12.0f)
        curveTo(4.0f, 12.265f, 4.105f, 12.519f, 4.293f, 12.707f)
        close()
    }
}.build()
