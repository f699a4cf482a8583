package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The VisibilityOff icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object VisibilityOffIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("VisibilityOff", Color(0xFF9333CC)) }
}
