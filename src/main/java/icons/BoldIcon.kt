package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Bold icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object BoldIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Bold", Color(0xFFCC4D33)) }
}
