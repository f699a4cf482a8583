/*
 * Holds the licence form in a ContentState StateFlow: Loading until the profile is read, then Data
 * with the form, or Error if reading fails. Every change goes through updateForm, which only
 * touches a loaded form, so events that arrive while loading are dropped. Field edits are
 * validated as they happen and set hasUnsavedChanges, which decides whether closing asks to
 * discard. Saving and deleting share runSaving. It sets saveState to Loading and runs the use case
 * in viewModelScope. It then closes with a message or shows an error dialog.
 */
package seek.base.profile.presentation.licences

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import contentstate.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import partialdate.PartialDate
import screennavigation.CloseScreen
import partialdate.toPartialDate
import seek.base.common.coroutines.launchSafely
import seek.base.common.time.SeekYearMonth
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyScreen
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profile.domain.model.licences.Licence
import seek.base.profile.domain.model.licences.SaveLicenceInput
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.licences.DeleteLicence
import seek.base.profile.domain.usecase.licences.SaveLicence
import seek.base.profile.presentation.R
import seek.base.profileshared.presentation.components.save.SaveState
import validation.FormValidators

/**
 * Adds, edits or deletes a licence. Its name comes from the ontology search; the fields are checked
 * as they change and again before saving, and the screen closes with a message once saved.
 */
class LicenceViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val saveLicence: SaveLicence,
    private val deleteLicence: DeleteLicence,
    internal val validationHelper: FormValidators,
) : MviViewModel<ContentState<LicenceFormState>, LicenceEvent, LicenceAction>() {

    /**
     * Args are read from the saved state under the licence route, in the form
     * LicenceActivity.createBundle stores them.
     */
    private val args: LicenceRouteArgs = LicenceScreen.licenceRoute.getArgs(savedStateHandle)

    private val mutableState = MutableStateFlow<ContentState<LicenceFormState>>(ContentState.Loading())

    override val state: StateFlow<ContentState<LicenceFormState>> = mutableState

    private val form: LicenceForm?
        get() = (state.value as? ContentState.Data)?.contentState as? LicenceForm

    /**
     * Reads the first profile the flow emits and edits the licence whose id matches. When none
     * matches, as when adding, the form starts blank.
     */
    init {
        viewModelScope.launchSafely({ mutableState.value = ContentState.Error(it.errorReason) }) {
            val licence = getProfile().first().licences.firstOrNull { it.id == args.licenceId }
            mutableState.value = ContentState.Data(licence?.toForm() ?: LicenceForm.createBlank())
        }
    }

    /**
     * The change runs inside update, so a concurrent change is not lost; any state that is not a
     * loaded form is returned unchanged.
     */
    private fun updateForm(change: (LicenceForm) -> LicenceForm) {
        mutableState.update { current ->
            val content = (current as? ContentState.Data)?.contentState as? LicenceForm ?: return@update current
            ContentState.Data(change(content))
        }
    }

    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Only a LICENCE result with non-blank text is taken; the new name is validated at once
        // and counts as an unsaved change.
        val item = OntologyScreen.route.readResults(savedStateHandle).item ?: return
        val text = item.text?.takeIf { it.isNotBlank() } ?: return
        if (item.type == OntologyType.LICENCE) {
            updateForm {
                it.copy(
                    licenceName = ParcelableOntologyStructuredData(item.id, text),
                    licenceNameErrorStatus = validateLicenceName(text),
                    hasUnsavedChanges = true,
                )
            }
        }
    }

    override fun handleEvent(event: LicenceEvent) {
        when (event) {
            // The search opens with the current name text.
            EditLicenceNamePressed -> requestNavigation(LicenceAction.OpenOntologyLicenceSearch(form?.licenceName?.text, args.trackingContext))
            is IssuingOrganisationChanged -> updateForm {
                // Each text edit is stored with its fresh validation result, so errors update as
                // the user types.
                it.copy(issuingOrganisation = event.text, issuingOrganisationErrorStatus = validateIssuingOrganisation(event.text), hasUnsavedChanges = true)
            }
            is DescriptionChanged -> updateForm {
                it.copy(description = event.text, descriptionErrorStatus = validateDescription(event.text), hasUnsavedChanges = true)
            }
            is IssueDateChanged -> updateForm { it.withDates(event.date, it.expiryDate) }
            is ExpiryDateChanged -> updateForm { it.withDates(it.issueDate, event.date) }
            is NoExpiryToggled -> updateForm {
                // hasNoExpiry is copied before withDates, so the check sees the new value. Turning
                // it on drops the expiry date and clears its error; turning it off keeps the old
                // date and checks it again.
                it.copy(hasNoExpiry = event.hasNoExpiry, hasUnsavedChanges = true).withDates(it.issueDate, if (event.hasNoExpiry) null else it.expiryDate)
            }
            LicenceSavePressed -> save()
            LicenceDeletePressed -> updateForm { it.copy(confirmationDialog = DeleteLicenceConfirmationDialog) }
            LicenceDeleteConfirmed -> delete()
            // Dismissing closes the delete confirmation and clears saveState, which also removes a
            // discard or error dialog.
            LicenceDialogDismissed -> updateForm { it.copy(confirmationDialog = null, saveState = null) }
            // Closing with unsaved changes asks first; otherwise the screen closes at once.
            LicenceClosePressed -> if (form?.hasUnsavedChanges == true) {
                updateForm { it.copy(saveState = SaveState.DiscardDialog) }
            } else {
                requestNavigation(LicenceAction.Common(CloseScreen))
            }
            LicenceDiscardConfirmed -> requestNavigation(LicenceAction.Common(CloseScreen))
            LicenceScreenEvent.ScreenShown -> Unit
        }
    }

    /**
     * The dates with their checks: the issue date is needed and the expiry date, unless the licence
     * never expires, may not come before it.
     */
    private fun LicenceForm.withDates(issue: PartialDate?, expiry: PartialDate?): LicenceForm {
        // Both dates are compared as year-months, so an issue date of 2020 with no month is
        // checked as January 2020.
        val issueMonth = issue?.toSeekYearMonth()
        val expiryMonth = expiry?.toSeekYearMonth()
        val issueStatus = if (issueMonth == null) InputFieldErrorStatus.REQUIRED else InputFieldErrorStatus.NO_ERROR
        // With no expiry the expiry date is not checked; otherwise validateDateRange judges the
        // pair, including a null issue month.
        val expiryStatus = if (hasNoExpiry) InputFieldErrorStatus.NO_ERROR else validateDateRange(issueMonth, expiryMonth)
        return copy(issueDate = issue, issueDateErrorStatus = issueStatus, expiryDate = expiry, expiryDateErrorStatus = expiryStatus, hasUnsavedChanges = true)
    }

    private fun save() {
        // Validates every field again first, so fields the user never touched show their errors.
        updateForm {
            it.copy(
                licenceNameErrorStatus = validateLicenceName(it.licenceName?.text),
                issuingOrganisationErrorStatus = validateIssuingOrganisation(it.issuingOrganisation),
                descriptionErrorStatus = validateDescription(it.description),
            ).withDates(it.issueDate, it.expiryDate)
        }
        // Reads the form back after that update; without a licence name nothing is saved, and the
        // name field keeps its error.
        val current = form ?: return
        val name = current.licenceName ?: return
        // Nothing is saved unless the form reports isEditable.
        if (!current.isEditable) return
        // Blank text is sent as null, and the expiry date is left out when the licence has no
        // expiry; an add sends a null id.
        val input = SaveLicenceInput(
            id = args.licenceId,
            name = OntologyStructuredData(name.ontologyId, name.text),
            issuingOrganisation = current.issuingOrganisation?.takeIf { it.isNotBlank() },
            issueDate = current.issueDate?.toSeekYearMonth(),
            expiryDate = current.expiryDate?.takeUnless { current.hasNoExpiry }?.toSeekYearMonth(),
            isNoExpiry = current.hasNoExpiry,
            description = current.description?.takeIf { it.isNotBlank() },
        )
        runSaving(R.string.profile_licence_saved) { saveLicence(input) }
    }

    private fun delete() {
        // Only a licence opened by id can be deleted, and the confirmation closes before the
        // request starts.
        val id = args.licenceId ?: return
        updateForm { it.copy(confirmationDialog = null) }
        runSaving(R.string.profile_licence_deleted) { deleteLicence(id) }
    }

    /**
     * On success, saveState and hasUnsavedChanges are cleared before the screen closes with
     * messageRes. On failure, saveState becomes an ErrorDialog with the error's reason, which the
     * view shows.
     */
    private fun runSaving(messageRes: Int, block: suspend () -> Unit) {
        updateForm { it.copy(saveState = SaveState.Loading()) }
        viewModelScope.launchSafely({ error -> updateForm { it.copy(saveState = SaveState.ErrorDialog(error.errorReason)) } }) {
            block()
            updateForm { it.copy(saveState = null, hasUnsavedChanges = false) }
            requestNavigation(LicenceAction.CloseScreenWithResult(messageRes))
        }
    }

    /**
     * Maps a stored licence into an editable form through LicenceForm.createNew.
     */
    private fun Licence.toForm() = LicenceForm.createNew(
        licenceName = ParcelableOntologyStructuredData(name.ontologyId, name.text),
        issuingOrganisation = issuingOrganisation,
        issueDate = issueDate?.toPartialDate(),
        expiryDate = expiryDate?.toPartialDate(),
        hasNoExpiry = isNoExpiry,
        description = description,
    )

    /**
     * SeekYearMonth needs a month, so a year-only PartialDate(2021, null) becomes year 2021, month
     * 1.
     */
    private fun PartialDate.toSeekYearMonth() = SeekYearMonth(year, month ?: 1)
}
