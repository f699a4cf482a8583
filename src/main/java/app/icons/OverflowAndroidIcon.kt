/*
 * Builds a 24 by 24 vector icon of three filled circles, each of radius 2, on the line x = 12 and
 * centred at y 5, 19 and 12. It is exposed through overflowAndroidIcon, which builds it on first
 * read and then returns that same ImageVector. Each circle is its own path. They span y 3 to 7, 10
 * to 14 and 17 to 21, so they never overlap and the order the paths are added does not change the
 * drawing.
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

/**
 * The name is file-private, so each icon file can reuse it without a clash. NONE mode means no
 * lock around the first build, so reads are expected from one thread.
 */
private val cachedIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildOverflowAndroidIcon() }

private fun buildOverflowAndroidIcon(): ImageVector {
    return ImageVector.Builder(
        name = "OverflowAndroid",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Top dot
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
            moveTo(12f, 7f)
            // Each control point sits 1.105 from its end point, which is 0.5523 times the radius
            // 2. That is the usual factor for approximating a quarter circle with one cubic curve.
            // The other two dots use the same offsets.
            curveTo(13.105f, 7f, 14f, 6.105f, 14f, 5f)
            curveTo(14f, 3.895f, 13.105f, 3f, 12f, 3f)
            curveTo(10.895f, 3f, 10f, 3.895f, 10f, 5f)
            curveTo(10f, 6.105f, 10.895f, 7f, 12f, 7f)
            close()
        }

        // Bottom dot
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
            moveTo(12f, 21f)
            curveTo(13.105f, 21f, 14f, 20.105f, 14f, 19f)
            curveTo(14f, 17.895f, 13.105f, 17f, 12f, 17f)
            curveTo(10.895f, 17f, 10f, 17.895f, 10f, 19f)
            curveTo(10f, 20.105f, 10.895f, 21f, 12f, 21f)
            close()
        }

        // Middle dot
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
            moveTo(12f, 14f)
            curveTo(13.105f, 14f, 14f, 13.105f, 14f, 12f)
            curveTo(14f, 10.895f, 13.105f, 10f, 12f, 10f)
            curveTo(10.895f, 10f, 10f, 10.895f, 10f, 12f)
            curveTo(10f, 13.105f, 10.895f, 14f, 12f, 14f)
            close()
        }
    }.build()
}

val overflowAndroidIcon: ImageVector
    get() = cachedIcon.value
