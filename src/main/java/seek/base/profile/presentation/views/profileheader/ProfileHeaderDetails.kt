/*
 * Draws the Compose landing's header row: a tappable avatar slot, the name and optional location,
 * and an overflow menu. The row holds no state of its own. The menu's items and its expanded flag
 * come from ProfileScreenState.Data, and every tap becomes a ProfileEvent through emit, so the
 * screen state must change for anything on screen to change.
 */
package seek.base.profile.presentation.views.profileheader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.navigation2.resolve
import profile.presentation.ui.ProfileScreenState
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.OverflowMenuDismissed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.OverflowMenuItemPressed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.OverflowMenuPressed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.ProfileAvatarTapped
import seek.base.profile.presentation.R
import seek.braid.compose.components.OverflowMenu
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The Compose landing's header: the avatar's place (a tap opens the photo menu), the name and
 * location, and the overflow menu of [ProfileScreenState.Data.overflowMenuItems].
 */
@Composable
fun ProfileHeaderDetails(
    avatarSize: Dp,
    profileHeaderDetails: ProfileScreenState.Data,
    emit: (ProfileEvent) -> Unit,
) {
    // The test tag lets UI tests find the whole header row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BraidSpacings.medium)
            .testTag("profile_header_details"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box draws nothing itself. It takes up avatarSize and turns taps into
        // ProfileAvatarTapped.
        Box(modifier = Modifier.size(avatarSize).clickable { emit(ProfileAvatarTapped) })
        // weight(1f) gives the text column all the width left after the avatar slot and the menu
        // button.
        Column(modifier = Modifier.weight(1f).padding(start = BraidSpacings.small)) {
            // A null name shows as empty text, so the row keeps its layout.
            Text(text = profileHeaderDetails.fullName.orEmpty(), style = Typographies.TextLargeStrong)
            // Location is resolved here and shown only when it is present.
            profileHeaderDetails.location?.let { Text(text = it.resolve(), style = Typographies.TextStandardRegular) }
        }
        // Whether the menu is open is read from state. The button, an item press and a dismissal
        // only emit events, and the state has to change before the menu opens or closes.
        OverflowMenu(
            buttonContentDescription = stringResource(R.string.profile_header_personal_details),
            menuItems = profileHeaderDetails.overflowMenuItems,
            expanded = profileHeaderDetails.isMenuExpanded,
            onMenuItemPressed = { emit(OverflowMenuItemPressed(it)) },
            onButtonPressed = { emit(OverflowMenuPressed) },
            onDismissMenu = { emit(OverflowMenuDismissed) },
        )
    }
}
