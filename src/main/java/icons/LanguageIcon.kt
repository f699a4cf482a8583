package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Language icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object LanguageIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Language", Color(0xFF33CC70)) }
}
