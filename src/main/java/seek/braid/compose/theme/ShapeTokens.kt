package seek.braid.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import theme.BraidShapes

/**
 * Shapes of the components, by purpose, from the current theme.
 */
object ShapeTokens {
    @Composable fun buttonShape(): Shape = BraidShapes.standard

    val containerShape: Shape
        @Composable get() = BraidShapes.large
}
