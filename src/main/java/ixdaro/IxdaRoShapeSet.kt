/*
 * Maps corner-size keys to Compose shapes. retrieve returns a plain rectangle for CornerNone; for
 * any other key it builds a rounded shape using the radius from retrieveRadius, so both methods
 * must handle the same set of keys.
 */
package ixdaro

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ShapeSet
import shape.CornerLarge
import shape.CornerNone
import shape.CornerSmall
import shape.CornerStandard
import shape.CornerXLarge
import shape.ShapeSizeKey

object IxdaRoShapeSet : ShapeSet {

    @Composable
    override fun retrieve(shape: ShapeSizeKey): Shape {
        return when (shape) {
            // CornerNone returns RectangleShape directly instead of a rounded shape with a zero
            // radius.
            CornerNone -> RectangleShape
            else -> RoundedCornerShape(retrieveRadius(shape))
        }
    }

    @Composable
    fun retrieveRadius(shape: ShapeSizeKey): Dp {
        // This when has no else branch, so it compiles only while these five cases cover every
        // ShapeSizeKey. A new key needs a radius here; for example, CornerLarge gives 16.dp.
        return when (shape) {
            CornerNone -> 0.dp
            CornerSmall -> 4.dp
            CornerStandard -> 8.dp
            CornerLarge -> 16.dp
            CornerXLarge -> 24.dp
        }
    }
}
