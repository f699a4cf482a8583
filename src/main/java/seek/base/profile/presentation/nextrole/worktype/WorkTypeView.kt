/*
 * Shows the work types as full-width tappable rows, one per option, each with a checkbox and its
 * description, followed by any save error and Save. Ticks come only from the state: a tap emits
 * Toggle with the option id, and the checkbox changes once the view model flips that option.
 */
package seek.base.profile.presentation.nextrole.worktype

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nextrole.availability.NextRoleSaveError
import seek.braid.compose.components.Button
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The work type options as a check list with Save.
 */
@Composable
fun WorkTypeView(state: WorkTypeUiState, emit: (WorkTypeEvent) -> Unit) {
    SeekScaffold(title = stringResource(R.string.profile_next_role_work_type_title), navigationAction = closeAction { emit(WorkTypeEvent.Close) }) {
        when {
            // Loading is checked before a load error, so the error shows only after loading is
            // turned off.
            state.isLoading -> LoadingFullscreen { }
            state.loadError != null -> ErrorFullscreen(errorReason = state.loadError)
            else -> Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                state.options.forEach { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { emit(WorkTypeEvent.Toggle(item.id)) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With onCheckedChange null, the checkbox takes no clicks of its own and
                        // only mirrors isSelected. The row's click stays the single source of
                        // Toggle events.
                        Checkbox(checked = item.isSelected, onCheckedChange = null)
                        Text(item.description, Typographies.TextStandardRegular)
                    }
                }
                state.saveError?.let { NextRoleSaveError(it) }
                Button(text = stringResource(R.string.profile_next_role_save), onClick = { emit(WorkTypeEvent.Save) })
            }
        }
    }
}
