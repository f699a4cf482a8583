package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The ThumbUpFilled icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object ThumbUpFilledIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("ThumbUpFilled", Color(0xFF7933CC)) }
}
