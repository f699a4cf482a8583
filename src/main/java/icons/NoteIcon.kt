package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Note icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object NoteIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Note", Color(0xFF33CC8A)) }
}
