/*
 * Builds and caches a 24×24 vector drawing of a page outline with a folded top-right corner and
 * two text bars, as a Compose ImageVector. On the first read of icon, the builder receives two
 * solid magenta paths, the bars first and the page second. build() then turns them into the image
 * that every later read returns.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

object DocumentIcon {

    /**
     * NONE takes no lock, so the builder runs only once provided the first read is not raced
     * across threads; Kotlin leaves that race's outcome undefined.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        // Viewport and default size are both 24, so one path unit is 1 dp at default size; drawn
        // at 48 dp, each unit becomes 2 dp.
        ImageVector.Builder(
            name = "Document",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Magenta),
                strokeLineMiter = 4f
            ) {
                // The first bar spans x 8..15 and y 11..13, with straight edges from x 9 to 14 and
                // radius-1 ends, each end traced by four 45° cubics (0.707 is cos 45°).
                moveTo(14f, 11f)
                horizontalLineTo(9f)
                curveTo(8.735f, 11f, 8.48f, 11.105f, 8.293f, 11.293f)
                curveTo(8.105f, 11.48f, 8f, 11.735f, 8f, 12f)
                curveTo(8f, 12.265f, 8.105f, 12.52f, 8.293f, 12.707f)
                curveTo(8.48f, 12.895f, 8.735f, 13f, 9f, 13f)
                horizontalLineTo(14f)
                curveTo(14.265f, 13f, 14.52f, 12.895f, 14.707f, 12.707f)
                curveTo(14.895f, 12.52f, 15f, 12.265f, 15f, 12f)
                curveTo(15f, 11.735f, 14.895f, 11.48f, 14.707f, 11.293f)
                curveTo(14.52f, 11.105f, 14.265f, 11f, 14f, 11f)
                close()

                // The second bar has the same caps but is shorter, spanning x 8..13 and y 15..17.
                moveTo(12f, 15f)
                horizontalLineTo(9f)
                curveTo(8.735f, 15f, 8.48f, 15.105f, 8.293f, 15.293f)
                curveTo(8.105f, 15.48f, 8f, 15.735f, 8f, 16f)
                curveTo(8f, 16.265f, 8.105f, 16.52f, 8.293f, 16.707f)
                curveTo(8.48f, 16.895f, 8.735f, 17f, 9f, 17f)
                horizontalLineTo(12f)
                curveTo(12.265f, 17f, 12.52f, 16.895f, 12.707f, 16.707f)
                curveTo(12.895f, 16.52f, 13f, 16.265f, 13f, 16f)
                curveTo(13f, 15.735f, 12.895f, 15.48f, 12.707f, 15.293f)
                curveTo(12.52f, 15.105f, 12.265f, 15f, 12f, 15f)
                close()
            }
            path(
                fill = SolidColor(Color.Magenta),
                strokeLineMiter = 4f
            ) {
                // The outer edge cuts diagonally from (19.414, 7) to (15, 2.586), then runs round
                // radius-3 corners over x 4..20 and y 2..22, counter-clockwise on screen.
                moveTo(19.414f, 7f)
                lineTo(15f, 2.586f)
                curveTo(14.624f, 2.212f, 14.116f, 2.002f, 13.586f, 2f)
                horizontalLineTo(7f)
                curveTo(5.346f, 2f, 4f, 3.346f, 4f, 5f)
                verticalLineTo(19f)
                curveTo(4f, 20.654f, 5.346f, 22f, 7f, 22f)
                horizontalLineTo(17f)
                curveTo(18.654f, 22f, 20f, 20.654f, 20f, 19f)
                verticalLineTo(8.414f)
                curveTo(20f, 7.888f, 19.786f, 7.372f, 19.414f, 7f)
                close()
                // This notch inside the fold spans x 15..16.586 and y 5.414..7; wound against the
                // outer edge, it stays empty under the default non-zero fill rule.
                moveTo(16.586f, 7f)
                horizontalLineTo(16f)
                curveTo(15.735f, 7f, 15.48f, 6.895f, 15.293f, 6.707f)
                curveTo(15.105f, 6.52f, 15f, 6.265f, 15f, 6f)
                verticalLineTo(5.414f)
                lineTo(16.586f, 7f)
                close()

                // The inner edge lies 2 units inside the outer one and steps round the fold via
                // (13, 4) and (16, 9); wound clockwise, it hollows the page so only a 2-unit frame
                // is filled.
                moveTo(18f, 19f)
                curveTo(18f, 19.265f, 17.895f, 19.52f, 17.707f, 19.707f)
                curveTo(17.52f, 19.895f, 17.265f, 20f, 17f, 20f)
                horizontalLineTo(7f)
                curveTo(6.735f, 20f, 6.48f, 19.895f, 6.293f, 19.707f)
                curveTo(6.105f, 19.52f, 6f, 19.265f, 6f, 19f)
                verticalLineTo(5f)
                curveTo(6f, 4.735f, 6.105f, 4.48f, 6.293f, 4.293f)
                curveTo(6.48f, 4.105f, 6.735f, 4f, 7f, 4f)
                horizontalLineTo(13f)
                verticalLineTo(6f)
                curveTo(13f, 7.654f, 14.346f, 9f, 16f, 9f)
                horizontalLineTo(18f)
                verticalLineTo(19f)
                close()
            }
        }.build()
    }
}
