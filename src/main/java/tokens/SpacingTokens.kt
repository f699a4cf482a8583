package tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.BraidSpacings

/**
 * Spacings by size, on the design system's spacing scale, and the gaps before an alert and a section.
 */
object SpacingTokens {
    val small: Dp @Composable get() = BraidSpacings.small
    val medium: Dp @Composable get() = BraidSpacings.medium
    val large: Dp @Composable get() = BraidSpacings.large
    val dp8: Dp @Composable get() = BraidSpacings.xxSmall
    val dp12: Dp @Composable get() = BraidSpacings.xSmall
    val dp16: Dp @Composable get() = BraidSpacings.small
    val alertGap: Dp @Composable get() = BraidSpacings.small
    val sectionGap: Dp @Composable get() = BraidSpacings.medium
}
