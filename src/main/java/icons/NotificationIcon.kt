package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Notification icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object NotificationIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Notification", Color(0xFF33CCA5)) }
}
