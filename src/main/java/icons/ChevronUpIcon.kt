package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The ChevronUp icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object ChevronUpIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("ChevronUp", Color(0xFFCC8233)) }
}
