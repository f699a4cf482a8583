package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Heart icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object HeartIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Heart", Color(0xFF33CC3C)) }
}
