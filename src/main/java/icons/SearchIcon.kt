package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Search icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object SearchIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Search", Color(0xFF3370CC)) }
}
