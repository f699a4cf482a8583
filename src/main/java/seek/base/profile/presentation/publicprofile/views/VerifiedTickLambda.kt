/*
 * Draws a small verified-tick icon with a custom tint and an accessibility label.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import theme.ThemeTokens
import seek.base.core.presentation.R
import seek.base.profile.presentation.R as ProfileR
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.theme.Icons

@Composable
internal fun VerifiedTickLambda() {
    // The drawable and the colour come from the core R, while the label comes from the profile
    // module's R, imported as ProfileR.
    Icon(
        icon = Icons.CustomIconRes(R.drawable.ic_verified_tick),
        contentDescription = stringResource(ProfileR.string.profile_verified),
        tint = ThemeTokens.Custom(colorResource(R.color.iconSeekPass)),
        size = IconSize.Small,
    )
}
