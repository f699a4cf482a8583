package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The NumberedList icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object NumberedListIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("NumberedList", Color(0xFF33CCBF)) }
}
