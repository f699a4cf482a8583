package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Time icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object TimeIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Time", Color(0xFFCC334D)) }
}
