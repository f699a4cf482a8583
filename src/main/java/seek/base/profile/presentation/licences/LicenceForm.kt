/*
 * Holds the immutable, parcelable state of the licence edit form. That state is the field values,
 * each with its own validation status, plus flags for the dialog, the save button, unsaved changes
 * and save progress. It extends LicenceFormState, passing most values straight through and
 * deriving canDelete from isNewLicence. Two factories build the starting state: one filled from an
 * existing licence's values and one empty. Both start with every status NO_ERROR, no dialog, the
 * save button shown and no unsaved changes. Later updates go through the data class copy or a
 * narrow overload for save progress, and isEditable is computed from the five error statuses.
 */
package seek.base.profile.presentation.licences

import partialdate.PartialDate
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profileshared.presentation.components.save.SaveState

/**
 * Only the name, organisation and two date statuses are kept here, while the description status is
 * passed to LicenceFormState. canDelete is never passed in. createBlank sets isNewLicence to true,
 * so canDelete is false. createNew sets it to false, so canDelete is true.
 */
@Parcelize
data class LicenceForm internal constructor(
    val isNewLicence: Boolean,
    override val licenceName: ParcelableOntologyStructuredData?,
    val licenceNameErrorStatus: InputFieldErrorStatus,
    override val issuingOrganisation: String?,
    val issuingOrganisationErrorStatus: InputFieldErrorStatus,
    override val issueDate: PartialDate?,
    val issueDateErrorStatus: InputFieldErrorStatus,
    override val expiryDate: PartialDate?,
    val expiryDateErrorStatus: InputFieldErrorStatus,
    override val hasNoExpiry: Boolean,
    override val description: String?,
    override val descriptionErrorStatus: InputFieldErrorStatus,
    override val confirmationDialog: DeleteLicenceConfirmationDialog?,
    override val showSaveButton: Boolean,
    override val hasUnsavedChanges: Boolean,
    override val saveState: SaveState?
) : LicenceFormState(
    licenceName, issuingOrganisation, issueDate, expiryDate, hasNoExpiry, description, descriptionErrorStatus,
    canDelete = !isNewLicence,
    confirmationDialog, showSaveButton, hasUnsavedChanges, saveState
) {

    companion object {
        /**
         * Builds the starting state from an existing licence's values. licenceName is non-null
         * here, unlike the form's own nullable field, and hasUnsavedChanges starts false.
         */
        fun createNew(
            licenceName: ParcelableOntologyStructuredData,
            issuingOrganisation: String?,
            issueDate: PartialDate?,
            expiryDate: PartialDate?,
            hasNoExpiry: Boolean,
            description: String?
        ): LicenceForm {
            return LicenceForm(
                isNewLicence = false,
                licenceName = licenceName,
                licenceNameErrorStatus = InputFieldErrorStatus.NO_ERROR,
                issuingOrganisation = issuingOrganisation,
                issuingOrganisationErrorStatus = InputFieldErrorStatus.NO_ERROR,
                issueDate = issueDate,
                issueDateErrorStatus = InputFieldErrorStatus.NO_ERROR,
                expiryDate = expiryDate,
                expiryDateErrorStatus = InputFieldErrorStatus.NO_ERROR,
                hasNoExpiry = hasNoExpiry,
                description = description,
                descriptionErrorStatus = InputFieldErrorStatus.NO_ERROR,
                confirmationDialog = null,
                showSaveButton = true,
                hasUnsavedChanges = false,
                saveState = null
            )
        }

        /**
         * Every value is null or false and every status is NO_ERROR, so the form opens empty with
         * no error shown.
         */
        fun createBlank(): LicenceForm {
            return LicenceForm(
                isNewLicence = true,
                licenceName = null,
                licenceNameErrorStatus = InputFieldErrorStatus.NO_ERROR,
                issuingOrganisation = null,
                issuingOrganisationErrorStatus = InputFieldErrorStatus.NO_ERROR,
                issueDate = null,
                issueDateErrorStatus = InputFieldErrorStatus.NO_ERROR,
                expiryDate = null,
                expiryDateErrorStatus = InputFieldErrorStatus.NO_ERROR,
                hasNoExpiry = false,
                description = null,
                descriptionErrorStatus = InputFieldErrorStatus.NO_ERROR,
                confirmationDialog = null,
                showSaveButton = true,
                hasUnsavedChanges = false,
                saveState = null
            )
        }
    }

    // isNewLicence is named so that the generated data class copy is called, not this overload
    fun copy(saveState: SaveState?, hasUnsavedChanges: Boolean): LicenceForm =
        copy(isNewLicence = isNewLicence, hasUnsavedChanges = hasUnsavedChanges, saveState = saveState)

    /**
     * True only when none of the five statuses reports isError. For example, an error in
     * issueDateErrorStatus alone makes it false even if every other field is valid.
     */
    override val isEditable: Boolean
        get() {
            return !licenceNameErrorStatus.isError &&
                !issuingOrganisationErrorStatus.isError &&
                !issueDateErrorStatus.isError &&
                !expiryDateErrorStatus.isError &&
                !descriptionErrorStatus.isError
        }
}
