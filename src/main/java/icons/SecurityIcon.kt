package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Security icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object SecurityIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Security", Color(0xFF3356CC)) }
}
