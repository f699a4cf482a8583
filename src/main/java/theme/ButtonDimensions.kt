package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The content padding of a standard button: horizontalPadding() across, verticalPadding() up and
 * down.
 */
object ButtonDimensions {
    fun horizontalPadding(): Dp = 16.dp

    fun verticalPadding(): Dp = 14.dp
}
