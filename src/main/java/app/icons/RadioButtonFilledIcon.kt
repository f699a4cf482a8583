/*
 * Builds a selected radio-button glyph as a 24 by 24 Compose ImageVector. buildIcon runs once, on
 * the first read of getIcon, and later reads reuse the result. A solid centre dot is painted
 * first, then a separate ring around it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object RadioButtonFilledIcon {
    /**
     * LazyThreadSafetyMode.NONE has no lock, so the first read must not race across threads.
     */
    private val lazyIcon by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    val getIcon: ImageVector
        get() = lazyIcon

    private fun buildIcon() = ImageVector.Builder(
        name = "RadioButtonFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null
        ) {
            moveTo(19f, 12f)
            // The handles lie 3.866 from each end, which is 0.552 times the radius of 7. This
            // gives a circle at (12, 12) spanning 5 to 19.
            curveTo(19f, 15.866f, 15.866f, 19f, 12f, 19f)
            curveTo(8.134f, 19f, 5f, 15.866f, 5f, 12f)
            curveTo(5f, 8.134f, 8.134f, 5f, 12f, 5f)
            curveTo(15.866f, 5f, 19f, 8.134f, 19f, 12f)
            close()
        }
        // The ring has an outer circle of radius 11 and an inner circle of radius 9. Even-odd
        // leaves the inner disc unfilled, so the ring is 2 wide.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(12f, 23f)
            curveTo(18.075f, 23f, 23f, 18.075f, 23f, 12f)
            curveTo(23f, 5.925f, 18.075f, 1f, 12f, 1f)
            curveTo(5.925f, 1f, 1f, 5.925f, 1f, 12f)
            curveTo(1f, 18.075f, 5.925f, 23f, 12f, 23f)
            close()
            // The inner edge at radius 9 leaves a 2-unit clear gap around the dot of radius 7.
            moveTo(21f, 12f)
            curveTo(21f, 16.971f, 16.971f, 21f, 12f, 21f)
            curveTo(7.029f, 21f, 3f, 16.971f, 3f, 12f)
            curveTo(3f, 7.029f, 7.029f, 3f, 12f, 3f)
            curveTo(16.971f, 3f, 21f, 7.029f, 21f, 12f)
            close()
        }
    }.build()
}
