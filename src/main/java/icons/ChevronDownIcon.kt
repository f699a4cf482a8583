package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The ChevronDown icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object ChevronDownIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("ChevronDown", Color(0xFFCC6733)) }
}
