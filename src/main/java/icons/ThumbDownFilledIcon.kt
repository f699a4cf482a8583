package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The ThumbDownFilled icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object ThumbDownFilledIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("ThumbDownFilled", Color(0xFF4433CC)) }
}
