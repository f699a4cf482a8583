package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The People icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object PeopleIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("People", Color(0xFFCC339C)) }
}
