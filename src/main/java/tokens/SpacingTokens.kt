package tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.BraidSpacings

/**
 * Spacing of the apply pages, on the design system's spacing scale.
 */
object SpacingTokens {
    val small: Dp @Composable get() = BraidSpacings.small
    val medium: Dp @Composable get() = BraidSpacings.medium
    val large: Dp @Composable get() = BraidSpacings.large
    val contentPadding: Dp @Composable get() = BraidSpacings.medium
    val itemSpacing: Dp @Composable get() = BraidSpacings.small
    val sectionSpacing: Dp @Composable get() = BraidSpacings.medium
    val minimumTouchTarget: Dp = 48.dp
}
