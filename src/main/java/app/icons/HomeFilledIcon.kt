package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The HomeFilled icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object HomeFilledIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("HomeFilled", Color(0xFFC833CC)) }
}
