package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Spacings of a page's list on the design system's scale: the padding around it and the gap after a section.
 */
object SpacingTokens {
    val durationSpacing: Dp @Composable get() = BraidSpacings.medium
    val mediumSpacing: Dp @Composable get() = BraidSpacings.medium
}
