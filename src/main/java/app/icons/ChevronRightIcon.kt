/*
 * Defines a right-pointing chevron as a Compose ImageVector; the private build method creates it
 * the first time icon is read, and the singleton keeps it. It holds one solid magenta path in a 24
 * by 24 viewport.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object ChevronRightIcon {
    /**
     * Under LazyThreadSafetyMode.NONE nothing is locked, so two threads making the first read at
     * the same time may each run build.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { build() }

    private fun build(): ImageVector = ImageVector.Builder(
        name = "ChevronRight",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The path starts at the inner notch. The arms mirror each other about y = 12 (8.1
                // with 15.9, 6.425 with 17.575), and the outer tip sits at x = 15.975, so the bend
                // is 2.375 units thick.
                moveTo(13.6f, 12.0f)
                lineTo(9.7f, 8.1f)
                curveTo(9.517f, 7.916f, 9.425f, 7.683f, 9.425f, 7.4f)
                // These curves round off the end of the upper arm around (10.4, 6.425).
                curveTo(9.425f, 7.116f, 9.517f, 6.883f, 9.7f, 6.7f)
                curveTo(9.883f, 6.516f, 10.117f, 6.425f, 10.4f, 6.425f)
                curveTo(10.683f, 6.425f, 10.917f, 6.516f, 11.1f, 6.7f)
                lineTo(15.7f, 11.3f)
                curveTo(15.8f, 11.4f, 15.871f, 11.508f, 15.913f, 11.625f)
                curveTo(15.954f, 11.741f, 15.975f, 11.866f, 15.975f, 12.0f)
                curveTo(15.975f, 12.133f, 15.954f, 12.258f, 15.913f, 12.375f)
                curveTo(15.871f, 12.491f, 15.8f, 12.6f, 15.7f, 12.7f)
                lineTo(11.1f, 17.3f)
                curveTo(10.917f, 17.483f, 10.683f, 17.575f, 10.4f, 17.575f)
                curveTo(10.117f, 17.575f, 9.883f, 17.483f, 9.7f, 17.3f)
                curveTo(9.517f, 17.117f, 9.425f, 16.883f, 9.425f, 16.6f)
                curveTo(9.425f, 16.316f, 9.517f, 16.083f, 9.7f, 15.9f)
                lineTo(13.6f, 12.0f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Magenta),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )
    }.build()
}
