package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The SearchFilled icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object SearchFilledIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("SearchFilled", Color(0xFF338ACC)) }
}
