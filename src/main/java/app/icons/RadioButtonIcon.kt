/*
 * Builds once, on first read of vector, a 24 by 24 dp ring. Two circles centred on (12, 12), with
 * radii 9 and 11, are filled even-odd, so only the 2-unit band between them shows.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode.NONE

object RadioButtonIcon {
    private val lazyVector: Lazy<ImageVector> = lazy(mode = NONE) {
        ImageVector.Builder(
            name = "RadioButton",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Magenta),
                pathFillType = EvenOdd
            ) {
                // Each quarter arc is a cubic with control points about 0.552 of the radius out
                // along the tangent. Here 9 times 0.5523 gives the 4.971 offset; in the outer
                // circle 11 times 0.5523 gives 6.075.
                moveTo(12.0f, 21.0f)
                curveTo(16.971f, 21.0f, 21.0f, 16.971f, 21.0f, 12.0f)
                curveTo(21.0f, 7.029f, 16.971f, 3.0f, 12.0f, 3.0f)
                curveTo(7.029f, 3.0f, 3.0f, 7.029f, 3.0f, 12.0f)
                curveTo(3.0f, 16.971f, 7.029f, 21.0f, 12.0f, 21.0f)
                close()
                moveTo(23.0f, 12.0f)
                curveTo(23.0f, 18.075f, 18.075f, 23.0f, 12.0f, 23.0f)
                curveTo(5.925f, 23.0f, 1.0f, 18.075f, 1.0f, 12.0f)
                curveTo(1.0f, 5.925f, 5.925f, 1.0f, 12.0f, 1.0f)
                curveTo(18.075f, 1.0f, 23.0f, 5.925f, 23.0f, 12.0f)
                close()
            }
        }
            .build()
    }

    val vector: ImageVector
        get() = lazyVector.value
}
