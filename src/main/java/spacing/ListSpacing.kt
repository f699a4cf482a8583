package spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ListSpacing {
    /**
     * The space below the item at [index] of a list of [size] items: [spacing], none after the last.
     */
    fun bottomSpacing(size: Int, index: Int, spacing: Dp): Dp = if (index < size - 1) spacing else 0.dp
}
