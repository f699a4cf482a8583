package tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.BraidSpacings

/**
 * Spacing of the apply pages, on the design system's spacing scale.
 */
object SpacingTokens {
    val small: Dp @Composable get() = BraidSpacings.small
    val medium: Dp @Composable get() = BraidSpacings.medium
    val large: Dp @Composable get() = BraidSpacings.large
}
