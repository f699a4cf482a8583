/*
 * Immutable form state for a verified licence, built on LicenceFormState and able to drive an
 * overflow menu. The companion invoke builds a starting state with no description error, no
 * dialog, a collapsed menu, no unsaved changes and no save state. Later changes go through
 * copy-based helpers that return new instances. Whether the form is editable depends only on the
 * description's error status.
 */
package seek.base.profile.presentation.licences

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profileshared.presentation.components.overflowmenu.OverflowMenuState
import seek.base.profileshared.presentation.components.save.SaveState
import partialdate.PartialDate

/**
 * The parent gets canDelete as true and hasNoExpiry derived from a null expiryDate. The
 * constructor is internal, so code outside the module builds instances through the companion
 * invoke.
 */
@Parcelize
data class LicenceVerified internal constructor(

    override val licenceName: ParcelableOntologyStructuredData,
    override val issuingOrganisation: String?,
    override val issueDate: PartialDate?,
    override val expiryDate: PartialDate?,
    val isVerifyExpired: Boolean,
    val credentialInfoItems: List<ParcelableCredentialInfoItem>,
    override val description: String?,
    override val descriptionErrorStatus: InputFieldErrorStatus,
    override val confirmationDialog: DeleteLicenceConfirmationDialog?,
    val showOverflowMenu: Boolean,
    override val isOverflowMenuExpanded: Boolean,
    override val showSaveButton: Boolean,
    override val hasUnsavedChanges: Boolean,
    override val saveState: SaveState?

) : LicenceFormState(
    licenceName = licenceName,
    issuingOrganisation = issuingOrganisation,
    issueDate = issueDate,
    expiryDate = expiryDate,
    hasNoExpiry = expiryDate == null,
    description = description,
    descriptionErrorStatus = descriptionErrorStatus,
    canDelete = true,
    confirmationDialog = confirmationDialog,
    showSaveButton = showSaveButton,
    hasUnsavedChanges = hasUnsavedChanges,
    saveState = saveState,
), OverflowMenuState {

    /**
     * Returns a copy, so the menu state changes without touching the current instance.
     */
    override fun withOverflowMenuExpanded(isOverflowMenuExpanded: Boolean): LicenceVerified {
        return copy(isOverflowMenuExpanded = isOverflowMenuExpanded)
    }

    /**
     * The save state and the unsaved-changes flag are replaced together in a single copy.
     */
    fun withSaveState(saveState: SaveState?, hasUnsavedChanges: Boolean): LicenceVerified {
        return copy(saveState = saveState, hasUnsavedChanges = hasUnsavedChanges)
    }

    /**
     * Editing is blocked only while the description has an error. The other fields play no part in
     * it.
     */
    override val isEditable: Boolean
        get() = !descriptionErrorStatus.isError

    companion object {
        /**
         * Takes only the loaded licence data and the display flags. Every view-state field starts
         * at its default.
         */
        operator fun invoke(
            licenceName: ParcelableOntologyStructuredData,
            credentialInfoItems: List<ParcelableCredentialInfoItem>,
            issuingOrganisation: String?,
            issueDate: PartialDate?,
            expiryDate: PartialDate?,
            isVerifyExpired: Boolean,
            description: String?,
            showOverflowMenu: Boolean,
            showSaveButton: Boolean
        ): LicenceVerified {
            return LicenceVerified(
                licenceName = licenceName,
                credentialInfoItems = credentialInfoItems,
                issuingOrganisation = issuingOrganisation,
                issueDate = issueDate,
                expiryDate = expiryDate,
                isVerifyExpired = isVerifyExpired,
                description = description,
                descriptionErrorStatus = InputFieldErrorStatus.NO_ERROR,
                confirmationDialog = null,
                showOverflowMenu = showOverflowMenu,
                isOverflowMenuExpanded = false,
                showSaveButton = showSaveButton,
                hasUnsavedChanges = false,
                saveState = null
            )
        }
    }
}
