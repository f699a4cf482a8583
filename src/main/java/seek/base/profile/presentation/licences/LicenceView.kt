/*
 * Draws the licence form from the view model's ContentState, or a loading or error screen until a
 * LicenceForm is there. Every field shows its value and its error status as text. Every edit, tap
 * or dialog answer goes back through emit as a LicenceEvent, and the view keeps no state of its
 * own. The dialogs come from the form: a delete confirmation, the discard question or a save
 * error.
 */
package seek.base.profile.presentation.licences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import contentstate.ContentState
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.profile.presentation.CachePolicies
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileCheckField
import seek.base.profile.presentation.common.ProfileConfirmDialog
import seek.base.profile.presentation.common.ProfileEditForm
import seek.base.profile.presentation.common.ProfileErrorDialog
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profile.presentation.common.ProfileMonthYearField
import seek.base.profile.presentation.common.ProfilePickerField
import seek.base.profile.presentation.common.ProfileTextField
import seek.base.profileshared.presentation.components.save.SaveState
import partialdate.PartialDate
import validation.FormValidators
import validation.ValidationOptions

/**
 * The licence's fields, its save and delete actions, and its dialogs.
 */
@Composable
internal fun LicenceView(state: ContentState<LicenceFormState>, emit: (LicenceEvent) -> Unit) {
    // Only a Data state holding a LicenceForm draws the form; any other state falls through to the
    // loading or error screen.
    val form = (state as? ContentState.Data)?.contentState as? LicenceForm
    if (form == null) {
        // The error reason is passed only for an Error state, so Loading gets null; closing emits
        // LicenceClosePressed.
        ProfileLoadingOrError((state as? ContentState.Error)?.reason) { emit(LicenceClosePressed) }
        return
    }
    // Emits ScreenShown once when the form first appears, because the Unit key never changes;
    // LicenceViewModel ignores that event.
    LaunchedEffect(Unit) { emit(LicenceScreenEvent.ScreenShown) }
    // The saving indicator shows while saveState is Loading, and delete is offered only when the
    // form's canDelete is true.
    ProfileEditForm(
        title = stringResource(if (form.isNewLicence) R.string.profile_licence_add_title else R.string.profile_licence_edit_title),
        isSaving = form.saveState is SaveState.Loading,
        saveError = null,
        onSave = { emit(LicenceSavePressed) },
        onDelete = { emit(LicenceDeletePressed) }.takeIf { form.canDelete },
    ) {
        // The name is picked in the ontology search, so tapping the field emits
        // EditLicenceNamePressed instead of editing text.
        ProfilePickerField(stringResource(R.string.profile_licence_licence_name_hint), form.licenceName?.text, form.licenceNameErrorStatus.message(CachePolicies.LICENCES_LICENCE_NAME.maxLength)) {
            emit(EditLicenceNamePressed)
        }
        ProfileTextField(
            label = stringResource(R.string.profile_licence_issuing_organisation),
            value = form.issuingOrganisation.orEmpty(),
            error = form.issuingOrganisationErrorStatus.message(CachePolicies.LICENCES_ISSUING_ORGANISATION.maxLength),
            onValueChange = { emit(IssuingOrganisationChanged(it)) },
        )
        // The field gives year then month, and these become a PartialDate; the date errors are
        // given no maxLength, so null is passed.
        ProfileMonthYearField(stringResource(R.string.profile_licence_issue_date), form.issueDate?.month, form.issueDate?.year, form.issueDateErrorStatus.message(null), { y, m -> emit(IssueDateChanged(PartialDate(y, m))) })
        ProfileCheckField(stringResource(R.string.profile_licence_no_expiry), form.hasNoExpiry) { emit(NoExpiryToggled(it)) }
        // The expiry field is hidden while the licence has no expiry.
        if (!form.hasNoExpiry) {
            ProfileMonthYearField(stringResource(R.string.profile_licence_expiry_date), form.expiryDate?.month, form.expiryDate?.year, form.expiryDateErrorStatus.message(null), { y, m -> emit(ExpiryDateChanged(PartialDate(y, m))) })
        }
        ProfileTextField(
            label = stringResource(R.string.profile_licence_description),
            value = form.description.orEmpty(),
            error = form.descriptionErrorStatus.message(CachePolicies.LICENCES_DESCRIPTION.maxLength),
            onValueChange = { emit(DescriptionChanged(it)) },
            singleLine = false,
        )
    }
    when {
        // Only one dialog shows at a time: the delete confirmation first, then the discard
        // question, then a save error.
        form.confirmationDialog != null -> ProfileConfirmDialog(
            stringResource(R.string.profile_licence_delete_dialog_message),
            stringResource(R.string.profile_edit_delete),
            { emit(LicenceDeleteConfirmed) },
            { emit(LicenceDialogDismissed) },
        )
        form.saveState is SaveState.DiscardDialog -> ProfileConfirmDialog(
            stringResource(R.string.profile_edit_discard_message),
            stringResource(R.string.profile_edit_discard),
            { emit(LicenceDiscardConfirmed) },
            { emit(LicenceDialogDismissed) },
        )
        form.saveState is SaveState.ErrorDialog -> ProfileErrorDialog(form.saveState.reason) { emit(LicenceDialogDismissed) }
    }
}

/**
 * Turns a field's error status into text through FormValidators, passing maxLength in the
 * ValidationOptions.
 */
private fun InputFieldErrorStatus.message(maxLength: Int?) = FormValidators.toStringOrRes(this, ValidationOptions(maxLength))
