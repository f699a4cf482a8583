/*
 * Draws the right-to-work picker from a ContentState. It shows a spinner while loading and a
 * full-screen error on failure. With data, it shows a padded column of single-select cards, one
 * per option, followed by a ghost Remove button. Every tap becomes an event through emit and
 * nothing changes locally, so the selection on screen only moves when a new state arrives.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import contentstate.ContentState
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.navigationAction
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilevisibility.components.singleSelectCardListItem
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import theme.BraidSpacings

/**
 * The kinds of right to work for one country (titled with its name) as single-choice cards, the
 * current one selected, and Remove country.
 */
@Composable
fun NextRoleRightToWorkPickerView(state: ContentState<NextRoleRightToWorkPickerPageState>, emit: (NextRoleRightToWorkPickerEvent) -> Unit) {
    // The toolbar title comes from the state in every phase and falls back to an empty title when
    // it has none, as while loading. Back is reported as BackTapped.
    SeekScaffold(
        title = state.screenTitle?.resolve().orEmpty(),
        navigationAction = navigationAction { emit(NextRoleRightToWorkPickerEvent.BackTapped) },
    ) {
        when (state) {
            is ContentState.Loading -> LoadingFullscreen { }
            is ContentState.Error -> ErrorFullscreen(errorReason = state.reason)
            is ContentState.Data -> Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                // A card is selected only when its id equals the selected option id, so with no
                // selection, or an id not in the list, no card is marked. The test tag carries the
                // option id, e.g. right_to_work_option_3 for id 3.
                state.contentState.rightToWorkOptionList.forEach { option ->
                    singleSelectCardListItem(
                        title = option.formattedDescription,
                        isSelected = option.id == state.contentState.selectedRightToWorkOptionId,
                        onClick = { emit(NextRoleRightToWorkPickerEvent.RightToWorkOptionSelected(option)) },
                        testTag = "right_to_work_option_${option.id}",
                    )
                }
                Button(
                    text = stringResource(R.string.profile_next_role_right_to_work_remove),
                    onClick = { emit(NextRoleRightToWorkPickerEvent.DeleteTapped) },
                    variant = ButtonVariant.Ghost,
                )
            }
        }
    }
}
