package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.BraidSpacings

/**
 * Spacing of whole pages.
 */
object SpacingTokens {
    /** The space left under a page's last item. */
    val pageBottomSpacing: Dp @Composable get() = BraidSpacings.xLarge
}
