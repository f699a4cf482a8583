/*
 * Renders the public profile visibility page from its ContentState: a loader, a full-screen error,
 * or the page itself. User input goes back only as intents through emit. Close and learn-more are
 * sent as events; option taps and the switch are sent as actions. The view model answers each one
 * with a new state. Selection, approachability and the save message all come from
 * ProfileVisibilityPageUiState, so apart from the scroll position the view keeps no state of its
 * own.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import contentstate.ContentState
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilevisibility.components.singleSelectCardListItem
import seek.base.profileshared.presentation.components.save.SaveState
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The visibility options as single-choice cards, the approachability switch (unless hidden),
 * the learn-more link and a failed save's message.
 */
@Composable
fun ProfileVisibilityView(state: ContentState<ProfileVisibilityPageUiState>, emit: (ProfileVisibilityIntent) -> Unit) {
    // The title is read once and used twice: it titles the scaffold, and it is passed down so
    // LearnMoreTapped carries the same title for the page it opens.
    val title = stringResource(R.string.profile_visibility_employer_site_title)
    SeekScaffold(title = title, navigationAction = closeAction { emit(ProfileVisibilityEvent.CloseTapped) }) {
        when (state) {
            is ContentState.Loading -> LoadingFullscreen { }
            is ContentState.Error -> ErrorFullscreen(errorReason = state.reason)
            is ContentState.Data -> Page(state.contentState, title, emit)
        }
    }
}

@Composable
private fun Page(page: ProfileVisibilityPageUiState, title: String, emit: (ProfileVisibilityIntent) -> Unit) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(BraidSpacings.medium),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
    ) {
        Text(stringResource(R.string.profile_visibility_employer_site_subtitle), Typographies.TextStandardRegular)
        // An option is selected when its id equals the status's option id. When there is no
        // status, no card is selected. Tapping any card, including the one already selected, emits
        // UpdateVisibilityLevel.
        page.profileVisibilityOptions.forEach { option ->
            singleSelectCardListItem(
                title = option.name,
                subtitle = option.description,
                isSelected = option.id == page.profileVisibilityStatus?.profileVisibilityOptionId,
                onClick = { emit(ProfileVisibilityAction.UpdateVisibilityLevel(option)) },
                testTag = "visibility_option_${option.id}",
            )
        }
        Text(
            stringResource(R.string.profile_visibility_learn_more),
            Typographies.TextStandardStrong,
            color = ThemeTokens.ContainerRoles.ContainerRoleLink,
            modifier = Modifier.clickable { emit(ProfileVisibilityEvent.LearnMoreTapped(title)) },
        )
        // The section is left out when isApproachableVisible is false, which the view model sets
        // when the hidden level is chosen.
        if (page.isApproachableVisible) {
            Text(stringResource(R.string.profile_visibility_employer_site_approachability_title), Typographies.TextLargeStrong)
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(R.string.profile_visibility_employer_site_approachability_description),
                    Typographies.TextStandardRegular,
                    modifier = Modifier.weight(1f),
                )
                // A null isApproachable shows the switch as off. The switch ignores its new
                // checked value and sends a bare toggle; the view model works out the new value
                // from its own state.
                Switch(
                    checked = page.isApproachable == true,
                    onCheckedChange = { emit(ProfileVisibilityAction.ApproachabilitySwitchTapped) },
                    modifier = Modifier.testTag("approachability_switch"),
                )
            }
        }
        // Only a saving note or a failed save's message appears here. A user-facing error shows
        // its own message, any other error reason shows the generic save error, and any other save
        // state shows nothing.
        when (val save = page.saveState) {
            is SaveState.Loading -> Text(stringResource(R.string.profile_visibility_saving), Typographies.TextSmallRegular)
            is SaveState.ErrorDialog -> Text(
                (save.reason as? ErrorReason.UserFacingError)?.errorMessage ?: stringResource(R.string.profile_visibility_save_error),
                Typographies.TextStandardRegular,
                color = ThemeTokens.TextRoles.TextRoleCritical,
            )
            else -> Unit
        }
    }
}
