package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Desktop icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object DesktopIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Desktop", Color(0xFFC8CC33)) }
}
