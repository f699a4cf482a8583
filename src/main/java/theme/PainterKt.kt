package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import seek.braid.compose.theme.BraidIcon

/**
 * The painter of this icon in the current icon set.
 */
@Composable
fun BraidIcon.getPainter(): Painter = painter
