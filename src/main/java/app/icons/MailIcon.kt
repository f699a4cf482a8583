package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Mail icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object MailIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Mail", Color(0xFFCC33B6)) }
}
