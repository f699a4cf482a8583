/*
 * Draws the info icon with the on-surface text tint; it takes no parameters, so every call looks
 * the same.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.runtime.Composable
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.ThemeTokens

@Composable
internal fun VisitedAppSiteIconView() {
    Icon(
        icon = Icons.Info,
        null,
        tint = ThemeTokens.TextRoles.TextRoleOnSurface,
    )
}
