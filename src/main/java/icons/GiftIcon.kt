package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Gift icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object GiftIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Gift", Color(0xFF79CC33)) }
}
