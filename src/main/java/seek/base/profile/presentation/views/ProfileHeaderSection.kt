/*
 * Renders the header details from the page state's header slice with a given avatar size,
 * forwarding events unchanged.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.ProfilePageState
import seek.base.profile.presentation.views.profileheader.ProfileHeaderDetails

@Composable
internal fun ProfileHeaderSection(
    avatarSize: Dp,
    state: ProfilePageState.Page,
    emit: (ProfileEvent) -> Unit
) {

    ProfileHeaderDetails(
        avatarSize = avatarSize,
        profileHeaderDetails = state.profileHeaderDetails,
        emit = emit,
    )
}
