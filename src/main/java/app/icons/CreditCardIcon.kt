/*
 * Builds a 24 by 24 credit-card glyph as a Compose ImageVector, which is exposed through one
 * lazily created property. The first read of icon runs createIcon. That fills a rounded outline
 * with two cut-outs, then a small pill, both in fixed magenta.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object CreditCardIcon {
    /**
     * NONE mode takes no lock around the build, and later reads return the same vector.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { createIcon() }
    
    private fun createIcon(): ImageVector {
        return ImageVector.Builder(
            name = "CreditCard",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Card body outline
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(20f, 4f)
                    horizontalLineTo(4f)
                    curveTo(2.3f, 4f, 1f, 5.3f, 1f, 7f)
                    verticalLineTo(17f)
                    curveTo(1f, 18.7f, 2.3f, 20f, 4f, 20f)
                    horizontalLineTo(20f)
                    curveTo(21.7f, 20f, 23f, 18.7f, 23f, 17f)
                    verticalLineTo(7f)
                    curveTo(23f, 5.3f, 21.7f, 4f, 20f, 4f)
                    close()
                    // Top stripe
                    moveTo(3f, 7f)
                    curveTo(3f, 6.4f, 3.4f, 6f, 4f, 6f)
                    horizontalLineTo(20f)
                    curveTo(20.6f, 6f, 21f, 6.4f, 21f, 7f)
                    verticalLineTo(8f)
                    horizontalLineTo(3f)
                    verticalLineTo(7f)
                    close()
                    // Bottom part (card body)
                    moveTo(21f, 17f)
                    curveTo(21f, 17.6f, 20.6f, 18f, 20f, 18f)
                    horizontalLineTo(4f)
                    curveTo(3.4f, 18f, 3f, 17.6f, 3f, 17f)
                    verticalLineTo(10f)
                    horizontalLineTo(21f)
                    verticalLineTo(17f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
            // Small rounded bar
            addPath(
                pathData = PathBuilder().apply {
                    // A separate path, so its winding stays apart from the holes: it shows solid
                    // inside the lower hole, from x 5 to 11 and y 14 to 16, with half-circle ends
                    // of radius 1.
                    moveTo(6f, 16f)
                    horizontalLineTo(10f)
                    curveTo(10.6f, 16f, 11f, 15.6f, 11f, 15f)
                    curveTo(11f, 14.4f, 10.6f, 14f, 10f, 14f)
                    horizontalLineTo(6f)
                    curveTo(5.4f, 14f, 5f, 14.4f, 5f, 15f)
                    curveTo(5f, 15.6f, 5.4f, 16f, 6f, 16f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
        }.build()
    }
    
}
