package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Clear icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object ClearIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Clear", Color(0xFFCC9C33)) }
}
