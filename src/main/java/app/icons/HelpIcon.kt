/*
 * Builds a 24 by 24 vector icon from two filled paths and exposes it through helpIcon, which
 * builds it on first read and then returns that same ImageVector. The first path makes a ring from
 * two circles, and the second draws the mark that sits inside the ring. Both paths use the default
 * nonzero fill rule, so the direction each subpath is traced decides what gets filled.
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
 * Because it is file-private, the other icon files can reuse this name without a clash. With NONE
 * the lazy has no lock, so reads are expected from one thread.
 */
private val cachedIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildHelpIcon() }

private fun buildHelpIcon(): ImageVector {
    return ImageVector.Builder(
        name = "Help",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Circle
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
            // Four cubic curves approximate a circle of radius 11 centred at (12, 12), traced top,
            // left, bottom, right.
            moveTo(12f, 1f)
            curveTo(5.9f, 1f, 1f, 5.9f, 1f, 12f)
            curveTo(1f, 18.1f, 5.9f, 23f, 12f, 23f)
            curveTo(18.1f, 23f, 23f, 18.1f, 23f, 12f)
            curveTo(23f, 5.9f, 18.1f, 1f, 12f, 1f)
            close()

            // This inner circle of radius 9 is traced the opposite way: bottom, left, top, right.
            // Under nonzero filling, (12, 12) gets +1 from the outer circle and -1 from this one,
            // totals 0 and stays empty. (12, 2) lies only in the outer circle and is filled.
            // Tracing this circle the same way as the outer one would fill the whole disc.
            moveTo(12f, 21f)
            curveTo(7f, 21f, 3f, 17f, 3f, 12f)
            curveTo(3f, 7f, 7f, 3f, 12f, 3f)
            curveTo(17f, 3f, 21f, 7f, 21f, 12f)
            curveTo(21f, 17f, 17f, 21f, 12f, 21f)
            close()
        }

        // Question mark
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
            // This closed blob spans x 11 to 13 and y about 16 to 18. The hook starting at (13.3,
            // 6.2) is a separate subpath. Being in its own path, their winding is counted apart
            // from the ring's.
            moveTo(12.7f, 16.3f)
            curveTo(12.3f, 15.9f, 11.6f, 15.9f, 11.3f, 16.3f)
            curveTo(11.2f, 16.4f, 11.1f, 16.5f, 11.1f, 16.6f)
            curveTo(11.1f, 16.7f, 11f, 16.8f, 11f, 17f)
            curveTo(11f, 17.3f, 11.1f, 17.5f, 11.3f, 17.7f)
            curveTo(11.5f, 17.9f, 11.7f, 18f, 12f, 18f)
            curveTo(12.3f, 18f, 12.5f, 17.9f, 12.7f, 17.7f)
            curveTo(12.8f, 17.6f, 12.9f, 17.5f, 12.9f, 17.4f)
            curveTo(12.9f, 17.3f, 13f, 17.2f, 13f, 17f)
            curveTo(13f, 16.8f, 13f, 16.7f, 12.9f, 16.6f)
            curveTo(12.9f, 16.5f, 12.8f, 16.4f, 12.7f, 16.3f)
            close()

            moveTo(13.3f, 6.2f)
            curveTo(11.3f, 5.5f, 9f, 6.6f, 8.2f, 8.7f)
            curveTo(8f, 9.2f, 8.3f, 9.7f, 8.8f, 9.9f)
            curveTo(9.3f, 10.1f, 9.9f, 9.8f, 10.1f, 9.3f)
            curveTo(10.5f, 8.3f, 11.6f, 7.7f, 12.7f, 8.1f)
            curveTo(13.5f, 8.4f, 14f, 9.1f, 14f, 10f)
            curveTo(14f, 10.5f, 13.7f, 10.7f, 12.7f, 11.2f)
            curveTo(12f, 11.5f, 11f, 12f, 11f, 13f)
            curveTo(11f, 13.6f, 11.4f, 14f, 12f, 14f)
            curveTo(12.5f, 14f, 12.9f, 13.7f, 13f, 13.3f)
            curveTo(13.1f, 13.2f, 13.4f, 13.1f, 13.6f, 13f)
            curveTo(14.5f, 12.6f, 16.1f, 11.8f, 16.1f, 10f)
            curveTo(16f, 8.3f, 14.9f, 6.8f, 13.3f, 6.2f)
            close()
        }
    }.build()
}

val helpIcon: ImageVector
    get() = cachedIcon.value
