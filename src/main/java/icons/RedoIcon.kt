package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Redo icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object RedoIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Redo", Color(0xFF33A5CC)) }
}
