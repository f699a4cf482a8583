package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The HeartFilled icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object HeartFilledIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("HeartFilled", Color(0xFF44CC33)) }
}
