/*
 * Gives purpose names to steps of the design system's spacing scale, several names sharing one
 * step; every value but the touch target has a composable getter, so it can be read only inside a
 * composition.
 */
package tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.BraidSpacings

/**
 * Spacings by size, on the design system's spacing scale, and the gaps before an alert and a section.
 */
object SpacingTokens {
    val small: Dp @Composable get() = BraidSpacings.small
    val medium: Dp @Composable get() = BraidSpacings.medium
    val large: Dp @Composable get() = BraidSpacings.large
    /**
     * The dp-named tokens take their size from the scale steps, not from their names, so dp16 and
     * small always match.
     */
    val dp8: Dp @Composable get() = BraidSpacings.xxSmall
    val dp12: Dp @Composable get() = BraidSpacings.xSmall
    val dp16: Dp @Composable get() = BraidSpacings.small
    val alertGap: Dp @Composable get() = BraidSpacings.small
    val sectionGap: Dp @Composable get() = BraidSpacings.medium
    val contentPadding: Dp @Composable get() = BraidSpacings.medium
    val itemSpacing: Dp @Composable get() = BraidSpacings.small
    val horizontalPadding: Dp @Composable get() = BraidSpacings.small
    val sectionSpacing: Dp @Composable get() = BraidSpacings.medium
    /**
     * A fixed size outside the scale, and the only token readable outside a composition.
     */
    val minimumTouchTarget: Dp = 48.dp
}
