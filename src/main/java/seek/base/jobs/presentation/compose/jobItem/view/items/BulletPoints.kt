/*
 * Renders a vertical list of bullet strings, each as an icon-and-text row that uses a midpoint
 * drawable as the bullet, and draws nothing for an empty list.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import seek.base.core.presentation.R
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
internal fun BulletPoints(
    bulletPoints: List<String>
) {
    val show = bulletPoints.isNotEmpty()
    // Guarding the empty case means no empty Column is emitted, unlike Badges, which always emits
    // its FlowRow.
    if (show) {
        Column(
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxxSmall),
            horizontalAlignment = Alignment.Start
        ) {
            bulletPoints.forEach {
                // Each string becomes one row, spaced xxxSmall apart, and every row shares the
                // same icon, colours and small typography.
                IconTextRow(
                    icon = Icons.CustomIconRes(R.drawable.ic_midpoint),
                    iconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
                    text = it,
                    textColorRole = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                    textTypography = Typographies.TextSmallRegular
                )
            }
        }
    }
}
