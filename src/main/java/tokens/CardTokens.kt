package tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import theme.BraidColor
import theme.BraidShapes
import theme.ColorRoleOutline

/**
 * The cards of the apply pages: their shape, on the design system's corners.
 */
object CardTokens {
    val shape: Shape @Composable get() = BraidShapes.standard
}

/** The cards' border colour, the outline role of the standard border. */
val BorderColorTokens: BraidColor = ColorRoleOutline
