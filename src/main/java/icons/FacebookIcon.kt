package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Facebook icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object FacebookIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Facebook", Color(0xFF93CC33)) }
}
