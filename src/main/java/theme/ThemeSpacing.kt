package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Spacing by purpose, on the spacing scale.
 */
object ThemeSpacing {
    /** The gap between an icon and the text beside it. */
    @Composable
    fun iconGap(): Dp = BraidSpacings.xxSmall
}
