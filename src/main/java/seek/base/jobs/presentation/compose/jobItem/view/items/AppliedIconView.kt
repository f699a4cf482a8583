/*
 * Two icons that mark a job as applied: an info icon tinted for surfaces and a positive icon
 * tinted for inverse backgrounds, both giving accessibility services the same job_applied
 * description.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.jobs.presentation.R
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.ThemeTokens

@Composable
internal fun AppliedInfoIconView() {
    Icon(
        icon = Icons.Info,
        contentDescription = stringResource(id = R.string.job_applied),
        tint = ThemeTokens.TextRoles.TextRoleOnSurface
    )
}

@Composable
internal fun AppliedPositiveIconView() {
    Icon(
        icon = Icons.Positive,
        contentDescription = stringResource(id = R.string.job_applied),
        tint = ThemeTokens.TextRoles.TextRoleOnInverse
    )
}
