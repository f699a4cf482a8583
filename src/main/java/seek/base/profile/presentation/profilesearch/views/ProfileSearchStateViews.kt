/*
 * Draws the profile search screen's states: a hint before any search, a full-screen loader while a
 * search runs, and one row for each found profile. A result row does not navigate itself. It only
 * sends SearchResultItemTapped with the profile's slug through emit, and whoever handles that
 * event opens the profile.
 */
package seek.base.profile.presentation.profilesearch.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import app.profile.navigation.ProfileSearchEvent
import app.profile.navigation.ProfileSearchResultUiState
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.profile.presentation.R
import seek.base.profileshared.presentation.avatar.AvatarState
import seek.base.profileshared.presentation.avatar.AvatarType
import seek.base.profileshared.presentation.avatar.AvatarView
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * Before the first search: what can be searched for.
 */
@Composable
internal fun ProfileSearchInitialView() {
    Column(Modifier.fillMaxSize().padding(BraidSpacings.medium)) {
        Text(stringResource(R.string.people_search_initial_description), Typographies.TextStandardRegular)
    }
}

/**
 * While a search runs, only the shared full-screen loader is shown, with nothing added in its
 * trailing block.
 */
@Composable
internal fun ProfileSearchLoadingView() = LoadingFullscreen { }

/**
 * One found profile: photo, name, latest role and location; a tap opens the profile.
 */
@Composable
internal fun ProfileSearchResultItemView(uiState: ProfileSearchResultUiState, emit: (ProfileSearchEvent) -> Unit) {
    val name = "${uiState.firstName} ${uiState.lastName}"
    // clickable comes before padding, so the padded area is part of the tap target. The test tag
    // carries the slug: for slug abc it is profile_search_result_abc, so a test can pick out one
    // row.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { emit(ProfileSearchEvent.SearchResultItemTapped(uiState.slug)) }
            .padding(horizontal = BraidSpacings.medium, vertical = BraidSpacings.small)
            .testTag("profile_search_result_${uiState.slug}"),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The URL is copied to a local so that the null-or-empty check smart-casts it for Success.
        // With no URL, or an empty one, the avatar falls back to a placeholder built from the full
        // name.
        val avatarUrl = uiState.profileAvatarUrl
        AvatarView(
            state = if (avatarUrl.isNullOrEmpty()) AvatarState.PlaceholderInitial(name) else AvatarState.Success(avatarUrl, avatarUrl),
            type = AvatarType.Small,
        )
        Column {
            Text(name, Typographies.TextStandardStrong)
            // The work history and location lines are drawn only when present, so a result may
            // show just the name line.
            uiState.latestWorkHistory?.let { Text(it.resolve(), Typographies.TextStandardRegular) }
            uiState.homeLocationLabel?.let { Text(it, Typographies.TextSmallRegular, color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse) }
        }
    }
}
