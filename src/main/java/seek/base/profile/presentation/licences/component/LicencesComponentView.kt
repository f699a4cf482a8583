/*
 * Draws the licence list from a Data state and turns each press into a LicenceAction passed to
 * emit. Any other state draws nothing. A column holds the optional heading, one card per licence
 * and an add button. Below the column, the state's overlay picks which dialog, if any, shows. Both
 * dialogs dismiss through the same DismissOverlayPrompt action. The delete dialog's positive
 * action carries the licence item the dialog holds.
 */
package seek.base.profile.presentation.licences.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import licence.ui.LicenceAction
import licence.ui.LicenceDialog
import licence.ui.LicenceListUiState
import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidDialog
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Card
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies
import seek.base.core.presentation.R as CoreR

/**
 * The licences as cards (a press opens the licence), add licence, and the delete and error dialogs.
 */
@Composable
internal fun LicencesComponentView(state: LicenceListUiState, emit: (LicenceAction) -> Unit) {
    // Any state other than Data returns before anything is composed, so neither the list nor a
    // dialog shows while that state holds.
    val data = state as? LicenceListUiState.Data ?: return
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        if (data.showHeader) {
            Text(text = stringResource(R.string.profile_section_licences_heading), style = Typographies.TextLargeStrong)
        }
        // Cards follow the order of data.licences and all share the test tag licence_card, so
        // tests must tell them apart by position or content.
        data.licences.forEach { licence ->
            Card(onClick = { emit(LicenceAction.CardPressed(licence)) }, testTag = "licence_card") {
                Column {
                    Text(text = licence.name, style = Typographies.TextStandardStrong)
                    // The issuer and date lines appear only when present, so a licence with
                    // neither shows its name alone.
                    licence.issuingOrganisation?.let { Text(text = it, style = Typographies.TextStandardRegular) }
                    licence.formattedDate?.let { Text(text = it, style = Typographies.TextStandardRegular) }
                }
            }
        }
        Button(
            text = stringResource(R.string.profile_section_add_licence),
            onClick = { emit(LicenceAction.AddLicencesPressed) },
            variant = ButtonVariant.Ghost,
        )
    }
    // One lambda serves both dialogs; each dismiss builds a fresh DismissOverlayPrompt.
    val dismiss = { emit(LicenceAction.VerifyAction.DismissOverlayPrompt()) }
    // A null overlay, or any other overlay type, falls to the else branch and shows no dialog.
    when (val dialog = data.actionOverlayUiState) {
        is LicenceDialog.DeleteDialog -> BraidDialog(
            title = stringResource(R.string.btn_delete),
            message = stringResource(R.string.profile_licence_delete_dialog_message),
            positiveActionText = stringResource(R.string.btn_delete),
            secondaryActionText = stringResource(CoreR.string.btn_cancel),
            onDismiss = dismiss,
            onPositiveAction = { emit(LicenceAction.ConfirmAction.ConfirmDeletePressed(dialog.item)) },
        )
        is LicenceDialog.ErrorDialog -> BraidDialog(
            title = stringResource(R.string.error_something_went_wrong),
            message = stringResource(R.string.error_description_try_again),
            positiveActionText = stringResource(CoreR.string.btn_ok),
            onDismiss = dismiss,
        )
        else -> Unit
    }
}
