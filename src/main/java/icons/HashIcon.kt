package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Hash icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object HashIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Hash", Color(0xFF5FCC33)) }
}
