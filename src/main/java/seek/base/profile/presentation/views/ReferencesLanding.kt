/*
 * Shows the add-reference dialog only while the state's flag is set. It emits a display event once
 * the dialog is on screen, and sends dismiss and continue back as ProfileEvents.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.references.ReferenceLandingUiState
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidDialog
import seek.base.core.presentation.R as CoreR

/**
 * The landing's add-reference prompt: references are added on SeekPass, so continuing leaves the app.
 */
@Composable
internal fun ReferencesLanding(state: ReferenceLandingUiState, emit: (ProfileEvent) -> Unit) {
    // While the flag is off, nothing is drawn and no display event is sent.
    if (!state.showAddReferenceBottomSheet) return
    // Keyed on Unit, this runs once each time the dialog enters composition, not on every
    // recomposition. Hiding and then showing the dialog again emits again.
    LaunchedEffect(Unit) { emit(ProfileEvent.ReferencesEvent.AddReferenceBottomSheetDisplayed) }
    // Only dismiss and continue have callbacks here. The flag must change in state for the dialog
    // to go away.
    BraidDialog(
        title = stringResource(R.string.profile_references_add_title),
        message = stringResource(R.string.profile_references_add_message, stringResource(R.string.seek_pass_name)),
        positiveActionText = stringResource(CoreR.string.btn_continue),
        secondaryActionText = stringResource(CoreR.string.btn_cancel),
        onDismiss = { emit(ProfileEvent.ReferencesEvent.DismissedPressed) },
        onPositiveAction = { emit(ProfileEvent.ReferencesEvent.ContinuePressed) },
        testTag = "tag_add_reference_dialog",
    )
}
