package seek.braid.compose.components.sheet

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign

/**
 * How the title and description of a text sheet body line up.
 */
enum class TextBodyAlignment(val value: TextAlign) {
    Start(TextAlign.Start),
    Center(TextAlign.Center),
}

/**
 * How the title and description under a full-width sheet image line up.
 */
enum class FullImageTextBodyAlignment(val value: TextAlign) {
    Start(TextAlign.Start),
    Center(TextAlign.Center),
}

/**
 * The full-width image of a sheet body, for light and dark mode.
 */
data class FullImage(
    val lightPainter: Painter,
    val darkPainter: Painter,
    val contentDescription: String? = null,
)
