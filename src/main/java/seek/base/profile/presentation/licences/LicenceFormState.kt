/*
 * Holds the form state for editing a licence, which is either a LicenceForm or a LicenceVerified,
 * and each variant provides its own copy. Every with- and clone method returns a new state. It
 * does this by checking which variant it has and calling that variant's copy, so callers can
 * update state without knowing the variant. The state also plugs into save-screen handling through
 * saveState and hasUnsavedChanges.
 */
package seek.base.profile.presentation.licences

import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profileshared.presentation.components.save.SaveScreenState
import seek.base.profileshared.presentation.components.save.SaveState
import partialdate.PartialDate

/**
 * The properties are open so each variant can redeclare them in its own constructor, which is what
 * its copy updates.
 */
public sealed class LicenceFormState(
  public open val licenceName: ParcelableOntologyStructuredData?,
  public open val issuingOrganisation: String?,
  public open val issueDate: PartialDate?,
  public open val expiryDate: PartialDate?,
  public open val hasNoExpiry: Boolean,
  public open val description: String?,
  public open val descriptionErrorStatus: InputFieldErrorStatus,
  public open val canDelete: Boolean,
  public open val confirmationDialog: DeleteLicenceConfirmationDialog?,
  public open val showSaveButton: Boolean,
  public override val hasUnsavedChanges: Boolean,
  public override val saveState: SaveState?,
) : SaveScreenState, MviComponent2 {

  /**
   * This is needed because the sealed base has no copy of its own. A when without an else branch
   * compiles only while it covers every direct subtype, so adding a new variant forces an update
   * here.
   */
  override fun clone(
    saveState: SaveState?,
    hasUnsavedChanges: Boolean,
  ): LicenceFormState = when (this) {
    is LicenceForm -> copy(saveState = saveState, hasUnsavedChanges = hasUnsavedChanges)
    is LicenceVerified -> copy(saveState = saveState, hasUnsavedChanges = hasUnsavedChanges)
  }

  /**
   * Passing null clears the dialog, and every other field is carried over unchanged.
   */
  public fun withConfirmationDialog(
    dialog: DeleteLicenceConfirmationDialog?,
  ): LicenceFormState = when (this) {
    is LicenceForm -> copy(confirmationDialog = dialog)
    is LicenceVerified -> copy(confirmationDialog = dialog)
  }

  /**
   * On LicenceForm both dates and both error statuses are replaced together, so a caller must pass
   * the current values for any it means to keep.
   */
  public fun withIssueAndExpiryDate(
    issueDate: PartialDate?,
    issueDateErrorStatus: InputFieldErrorStatus,
    expiryDate: PartialDate?,
    expiryDateErrorStatus: InputFieldErrorStatus,
  ): LicenceFormState = when (this) {
    is LicenceForm -> copy(issueDate = issueDate, issueDateErrorStatus = issueDateErrorStatus, expiryDate = expiryDate, expiryDateErrorStatus = expiryDateErrorStatus)
    // A verified licence only takes the new issue date.
    is LicenceVerified -> copy(issueDate = issueDate)
  }

  /**
   * Unlike the date update, both variants take description edits, so the description stays
   * changeable on a verified licence.
   */
  public fun withDescription(
    description: String?,
    descriptionErrorStatus: InputFieldErrorStatus,
  ): LicenceFormState = when (this) {
    is LicenceForm -> copy(description = description, descriptionErrorStatus = descriptionErrorStatus)
    is LicenceVerified -> copy(description = description, descriptionErrorStatus = descriptionErrorStatus)
  }

  /**
   * Each variant supplies isEditable itself, and the base gives no default.
   */
  public abstract val isEditable: Boolean
}
