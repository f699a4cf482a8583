package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/**
 * The corner shapes of buttons and tappable areas.
 */
object ButtonShapes {
    val small: Shape @Composable get() = BraidShapes.small
    val standard: Shape @Composable get() = BraidShapes.standard
}
