package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The content padding of a standard button: d() across, h() up and down.
 */
object ButtonDimensions {
    fun d(): Dp = 16.dp

    fun h(): Dp = 14.dp
}
