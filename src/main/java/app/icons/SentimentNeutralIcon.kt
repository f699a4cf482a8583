package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The SentimentNeutral icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object SentimentNeutralIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("SentimentNeutral", Color(0xFFCC3367)) }
}
