package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Italic icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object ItalicIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Italic", Color(0xFF33CC56)) }
}
