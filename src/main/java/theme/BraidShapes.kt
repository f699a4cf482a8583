/*
 * Exposes each corner size key as a Shape by reading its shape extension during composition, so
 * these getters work only inside composable code.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import shape.CornerLarge
import shape.CornerNone
import shape.CornerSmall
import shape.CornerStandard
import shape.CornerXLarge

/**
 * The corner shapes, resolved through the current theme's ShapeSet.
 */
object BraidShapes {
    val none: Shape @Composable get() = CornerNone.shape
    val small: Shape @Composable get() = CornerSmall.shape
    val standard: Shape @Composable get() = CornerStandard.shape
    val large: Shape @Composable get() = CornerLarge.shape
    val xLarge: Shape @Composable get() = CornerXLarge.shape
}
