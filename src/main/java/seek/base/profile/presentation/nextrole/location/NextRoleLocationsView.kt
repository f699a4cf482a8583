/*
 * Draws the preferred-locations screen from a ContentState, and sends every tap back as a
 * LocationEvent or LocationAction through one emit callback. A loading or error state fills the
 * scaffold. Data shows the locations grouped by country, with a remove mark per location, an add
 * button, any save error, and Save. When the page's saveState is DiscardDialog, a dialog is drawn
 * on top; both of its exits report back to the view model, which clears the dialog by rebuilding
 * the page.
 */
package seek.base.profile.presentation.nextrole.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import contentstate.ContentState
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nextrole.availability.NextRoleSaveError
import seek.base.profileshared.presentation.components.save.DiscardEvent
import seek.base.profileshared.presentation.components.save.SaveEvent
import seek.base.profileshared.presentation.components.save.SaveState
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The chosen locations by country, each removable, with Add a location and Save; the discard
 * dialog and a failed save's message.
 */
@Composable
fun NextRoleLocationsView(state: ContentState<NextRoleLocationsPage>, emit: (LocationEvent) -> Unit) {
    // Closing always goes to the view model, which decides whether to leave or to raise the
    // discard dialog first.
    SeekScaffold(title = stringResource(R.string.profile_next_role_locations_title), navigationAction = closeAction { emit(LocationEvent.CloseTapped) }) {
        // Each ContentState case fills the whole scaffold body, so the page is never drawn while
        // loading or after a load error.
        when (state) {
            is ContentState.Loading -> LoadingFullscreen { }
            is ContentState.Error -> ErrorFullscreen(errorReason = state.reason)
            is ContentState.Data -> Page(state.contentState, emit)
        }
    }
}

/**
 * The Column and the optional AlertDialog are siblings, so the dialog overlays the list instead of
 * taking a place in it.
 */
@Composable
private fun Page(page: NextRoleLocationsPage, emit: (LocationEvent) -> Unit) {
    // Countries, the add button, the error and Save share one vertical spacing.
    Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // Countries appear in the order the view model grouped them, which follows each country's
        // first location.
        page.locationsByCountries.forEach { country ->
            if (country.name.isNotBlank()) Text(country.name, Typographies.TextStandardStrong)
            // Locations without a country arrive under a blank name, so they are listed with no
            // header.
            country.locations.forEach { location ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Falls back to the full description when there is no short one; locations
                    // added from the picker have no short description.
                    Text(location.shortDescription ?: location.description, Typographies.TextStandardRegular)
                    // Sends the full description, not the shown text, because the view model
                    // removes by exact description.
                    Text("✕", Typographies.TextStandardRegular, modifier = Modifier.clickable { emit(LocationEvent.RemoveLocation(location.description)) })
                }
            }
        }
        // Only opens the picker; the chosen location comes back later through the view model's
        // saved-state handling.
        Button(text = stringResource(R.string.profile_next_role_locations_add), onClick = { emit(LocationEvent.AddLocationTapped) }, variant = ButtonVariant.Soft)
        (page.saveState as? SaveState.ErrorDialog)?.let { NextRoleSaveError(it.reason) }
        // A LocationAction goes through the same emit, and the view model's when handles it next
        // to the plain events.
        Button(text = stringResource(R.string.profile_next_role_save), onClick = { emit(LocationAction.SaveEvent(SaveEvent.SavePressed())) })
    }
    // Only DiscardDialog shows the dialog; ErrorDialog is drawn inline above Save instead.
    if (page.saveState == SaveState.DiscardDialog) {
        // Tapping outside the dialog counts as cancelling, the same as "Keep editing".
        AlertDialog(
            onDismissRequest = { emit(LocationAction.DiscardDialogEvent(DiscardEvent.DiscardCancelled)) },
            confirmButton = {
                Button(text = stringResource(R.string.profile_next_role_discard), onClick = { emit(LocationAction.DiscardDialogEvent(DiscardEvent.DiscardConfirmed)) })
            },
            dismissButton = {
                Button(text = stringResource(R.string.profile_next_role_keep_editing), onClick = { emit(LocationAction.DiscardDialogEvent(DiscardEvent.DiscardCancelled)) }, variant = ButtonVariant.Ghost)
            },
            text = { Text(stringResource(R.string.profile_next_role_discard_message), Typographies.TextStandardRegular) },
        )
    }
}
