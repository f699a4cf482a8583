/*
 * Builds a 24 by 24 vector icon from one filled path and exposes it through companyIcon, which
 * builds it on first read and then returns that same ImageVector. The path is a stack of closed
 * subpaths: an outer outline, a cutout inside it, and six 2 by 2 squares in two columns. The
 * even-odd fill rule alone decides which of these show as filled, so the direction each subpath is
 * traced does not matter.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Because it is private at top level, each icon file can use the name cachedIcon without a clash.
 * NONE mode puts no lock around the first build, so reads are expected from one thread.
 */
private val cachedIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildCompanyIcon() }

private fun buildCompanyIcon(): ImageVector {
    return ImageVector.Builder(
        name = "Company",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // EvenOdd fills a point that lies inside an odd number of subpaths. (12, 19) is inside
        // only the outer outline, so it is filled. (8, 10) is inside the outer outline and the
        // cutout, so it is empty. (10, 7) also lies in the square at x 9 to 11, y 6 to 8, so it is
        // filled again.
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(17f, 2f)
            verticalLineTo(2.2f)
            curveTo(18.1f, 2.6f, 19f, 3.7f, 19f, 5f)
            verticalLineTo(21f)
            curveTo(19f, 21.6f, 18.6f, 22f, 18f, 22f)
            horizontalLineTo(6f)
            curveTo(5.4f, 22f, 5f, 21.6f, 5f, 21f)
            verticalLineTo(5f)
            curveTo(5f, 3.7f, 5.9f, 2.6f, 7f, 2.2f)
            verticalLineTo(2f)
            curveTo(7f, 1.4f, 7.4f, 1f, 8f, 1f)
            horizontalLineTo(16f)
            curveTo(16.6f, 1f, 17f, 1.4f, 17f, 2f)
            close()

            // The cutout spans x 7 to 17 and y 4 to 20, but it steps up around x 10 to 14 between
            // y 18 and 20, so that block stays solid.
            moveTo(14f, 20f)
            horizontalLineTo(17f)
            verticalLineTo(5f)
            curveTo(17f, 4.4f, 16.6f, 4f, 16f, 4f)
            horizontalLineTo(8f)
            curveTo(7.4f, 4f, 7f, 4.4f, 7f, 5f)
            verticalLineTo(20f)
            horizontalLineTo(10f)
            verticalLineTo(18f)
            horizontalLineTo(14f)
            verticalLineTo(20f)
            close()

            moveTo(11f, 6f)
            horizontalLineTo(9f)
            verticalLineTo(8f)
            horizontalLineTo(11f)
            verticalLineTo(6f)
            close()

            moveTo(15f, 6f)
            horizontalLineTo(13f)
            verticalLineTo(8f)
            horizontalLineTo(15f)
            verticalLineTo(6f)
            close()

            moveTo(11f, 10f)
            horizontalLineTo(9f)
            verticalLineTo(12f)
            horizontalLineTo(11f)
            verticalLineTo(10f)
            close()

            moveTo(15f, 10f)
            horizontalLineTo(13f)
            verticalLineTo(12f)
            horizontalLineTo(15f)
            verticalLineTo(10f)
            close()

            moveTo(11f, 14f)
            horizontalLineTo(9f)
            verticalLineTo(16f)
            horizontalLineTo(11f)
            verticalLineTo(14f)
            close()

            moveTo(15f, 14f)
            horizontalLineTo(13f)
            verticalLineTo(16f)
            horizontalLineTo(15f)
            verticalLineTo(14f)
            close()
        }
    }.build()
}

val companyIcon: ImageVector
    get() = cachedIcon.value
