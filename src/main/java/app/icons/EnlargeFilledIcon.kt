package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The EnlargeFilled icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object EnlargeFilledIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("EnlargeFilled", Color(0xFFAD33CC)) }
}
