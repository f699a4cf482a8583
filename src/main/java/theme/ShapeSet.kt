package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import shape.ShapeSizeKey

/**
 * The corner shapes of a theme.
 */
interface ShapeSet {
    @Composable
    fun retrieve(shape: ShapeSizeKey): Shape
}
