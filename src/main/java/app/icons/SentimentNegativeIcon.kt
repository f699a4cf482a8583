package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The SentimentNegative icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object SentimentNegativeIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("SentimentNegative", Color(0xFFCC3382)) }
}
