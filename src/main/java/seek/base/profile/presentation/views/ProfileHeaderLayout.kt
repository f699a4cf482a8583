/*
 * Passes header sizes to the details layout and substitutes estimates for heights that are not
 * positive.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import seek.base.profile.presentation.views.profileheader.ProfileHeaderDetailsLayout

@Composable
internal fun ProfileHeaderLayout(
    topNavHeight: Dp,
    contentHeight: Dp,
    estimatedTopNavHeight: Dp,
    estimatedContentHeight: Dp,
    avatarSize: Dp,
) {

    // For example, topNavHeight 0.dp with an estimate of 56.dp passes 56.dp, while avatarSize
    // passes unchanged.
    ProfileHeaderDetailsLayout(
        topNavHeight = if (topNavHeight <= 0.dp) estimatedTopNavHeight else topNavHeight,
        contentHeight = if (contentHeight <= 0.dp) estimatedContentHeight else contentHeight,
        avatarSize = avatarSize
    )
}
