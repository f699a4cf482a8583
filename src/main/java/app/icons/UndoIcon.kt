/*
 * Builds a 24 by 24 dp undo arrow once, on the first read of Undo, and reuses it after that.
 * buildUndo adds one filled path whose single closed contour traces three parts: a left-pointing
 * arrowhead, a shaft 2 units thick, and a half-ring that curls back under the shaft.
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
import kotlin.LazyThreadSafetyMode

/**
 * The first read calls buildUndo, and later reads return the cached instance. Under NONE mode that
 * build runs without locking.
 */
public val Undo: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildUndo() }

private fun buildUndo(): ImageVector {
    return ImageVector.Builder(
        name = "Undo",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Only the fill draws, because stroke is null with width 0. There is a single contour and
        // no hole, so the fill type does not change the result.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // Starts at the top of the shaft's right end and runs left to the arrowhead. The shaft
            // spans y 8 to 10, so it is 2 units thick.
            moveTo(15.5f, 8.0f)
            horizontalLineTo(5.414f)
            lineTo(8.707f, 4.707f)
            curveTo(8.803f, 4.615f, 8.879f, 4.504f, 8.932f, 4.382f)
            curveTo(8.984f, 4.26f, 9.012f, 4.129f, 9.013f, 3.996f)
            curveTo(9.014f, 3.864f, 8.989f, 3.732f, 8.938f, 3.609f)
            curveTo(8.888f, 3.486f, 8.814f, 3.375f, 8.72f, 3.281f)
            curveTo(8.626f, 3.187f, 8.514f, 3.113f, 8.391f, 3.062f)
            curveTo(8.269f, 3.012f, 8.137f, 2.987f, 8.004f, 2.988f)
            curveTo(7.871f, 2.989f, 7.74f, 3.017f, 7.618f, 3.069f)
            curveTo(7.496f, 3.121f, 7.386f, 3.198f, 7.293f, 3.293f)
            lineTo(2.294f, 8.292f)
            // The rounded tip lies near (2, 9), midway between the shaft's edges at y 8 and y 10.
            curveTo(2.154f, 8.432f, 2.059f, 8.61f, 2.02f, 8.804f)
            curveTo(1.982f, 8.998f, 2.001f, 9.199f, 2.077f, 9.382f)
            curveTo(2.127f, 9.505f, 2.201f, 9.616f, 2.294f, 9.708f)
            lineTo(7.293f, 14.707f)
            curveTo(7.386f, 14.8f, 7.496f, 14.874f, 7.618f, 14.925f)
            curveTo(7.739f, 14.975f, 7.869f, 15.001f, 8.0f, 15.001f)
            curveTo(8.132f, 15.001f, 8.262f, 14.975f, 8.383f, 14.925f)
            curveTo(8.505f, 14.874f, 8.615f, 14.8f, 8.707f, 14.707f)
            curveTo(8.895f, 14.52f, 9.0f, 14.265f, 9.0f, 14.0f)
            curveTo(9.0f, 13.735f, 8.895f, 13.481f, 8.707f, 13.293f)
            lineTo(5.414f, 10.0f)
            horizontalLineTo(15.5f)
            // The half-ring is centred at (15.5, 14.5). Its inner radius is 20 - 15.5 = 4.5 and
            // its outer radius is 22 - 15.5 = 6.5, which keeps the 2-unit thickness.
            curveTo(17.982f, 10.0f, 20.0f, 12.019f, 20.0f, 14.5f)
            curveTo(20.0f, 16.981f, 17.982f, 19.0f, 15.5f, 19.0f)
            // Caps the lower end with a semicircle of radius 1 around (15.5, 20), running from y
            // 19 to y 21. The outer arc then returns to the start point.
            curveTo(15.235f, 19.0f, 14.981f, 19.105f, 14.793f, 19.293f)
            curveTo(14.606f, 19.48f, 14.5f, 19.735f, 14.5f, 20.0f)
            curveTo(14.5f, 20.265f, 14.606f, 20.52f, 14.793f, 20.707f)
            curveTo(14.981f, 20.895f, 15.235f, 21.0f, 15.5f, 21.0f)
            curveTo(19.084f, 21.0f, 22.0f, 18.084f, 22.0f, 14.5f)
            curveTo(22.0f, 10.916f, 19.084f, 8.0f, 15.5f, 8.0f)
            close()
        }
    }.build()
}
