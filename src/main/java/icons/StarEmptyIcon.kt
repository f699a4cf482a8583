package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The StarEmpty icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object StarEmptyIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("StarEmpty", Color(0xFF333CCC)) }
}
