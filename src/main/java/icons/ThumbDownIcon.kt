package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The ThumbDown icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object ThumbDownIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("ThumbDown", Color(0xFF5F33CC)) }
}
