/*
 * Builds a minus glyph on the first request and returns the same cached ImageVector on later
 * getIcon calls.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object MinusIcon {
    private val iconLazy: Lazy<ImageVector> = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { buildIcon() }
    )

    private fun buildIcon(): ImageVector {
        val baseImageVectorBuilder = ImageVector.Builder(
            name = "Minus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )

        // The minus path data: a horizontal bar with rounded ends
        val minus = PathBuilder().apply {
            // Straight edges run from x 6 to 18 at y 11 and y 13, and two cubic curves at each end
            // round the bar out to x 5 and x 19. That makes the bar 14 units wide and 2 units
            // tall, centred on y 12 of the 24-unit viewport.
            moveTo(18f, 11f)
            horizontalLineTo(6f)
            curveTo(5.4f, 11f, 5f, 11.4f, 5f, 12f)
            curveTo(5f, 12.6f, 5.4f, 13f, 6f, 13f)
            horizontalLineTo(18f)
            curveTo(18.6f, 13f, 19f, 12.6f, 19f, 12f)
            curveTo(19f, 11.4f, 18.6f, 11f, 18f, 11f)

            close()
        }

        baseImageVectorBuilder.addPath(
            pathData = minus.nodes,
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            pathFillType = PathFillType.NonZero
        )

        return baseImageVectorBuilder.build()
    }

    fun getIcon(): ImageVector {
        // The delegate uses LazyThreadSafetyMode.NONE, so the first build is not guarded by a
        // lock.
        return iconLazy.value
    }
}
