package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Disallow icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object DisallowIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Disallow", Color(0xFFADCC33)) }
}
