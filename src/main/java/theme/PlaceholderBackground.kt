package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The background of a placeholder, while an image loads or when it failed to.
 */
val PlaceholderBackground: BraidColor = ColorRoleMuted

/**
 * The colour of [color] on the current surface.
 */
@Composable
fun colorOf(color: BraidColor): Color = getColor(color)
