package seek.braid.compose.components

import androidx.compose.ui.text.style.TextOverflow
import seek.braid.compose.theme.BraidIcon

/**
 * Data needed to display a button.
 */
data class ButtonData(
    val text: String,
    val variant: ButtonVariant? = null,
    val size: ButtonSize? = null,
    val tone: ButtonTone? = null,
    val icon: BraidIcon? = null,
    val iconPosition: ButtonIconPosition = ButtonIconPosition.Start,
    val minLines: Int = 1,
    val maxLines: Int = Int.MAX_VALUE,
    val overflow: TextOverflow = TextOverflow.Ellipsis,
    val testTag: String = "braidButton"
)
