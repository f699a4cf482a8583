package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.SpaceTokenB
import theme.getColor

/**
 * Colours of the surfaces a page is drawn on.
 */
object SurfaceColors

/** A page's background: the colour BraidScaffold fills by default. */
val SurfaceColors.pageBackground: Color @Composable get() = getColor(SpaceTokenB)
