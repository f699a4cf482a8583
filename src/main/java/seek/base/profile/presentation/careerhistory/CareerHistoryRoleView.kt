/*
 * Draws the role edit screen from RoleEditState. Loading and error states show a placeholder whose
 * action emits CloseTapped, while the Page state fills an edit form with the role's fields and
 * overlays whichever dialog the page holds. Every user action goes back to the view model as a
 * RoleEvent or RoleEditAction through emit, and the view keeps no state of its own.
 */
package seek.base.profile.presentation.careerhistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.actions.ReportReasonAction
import app.navigation.actions.RoleEditAction
import app.navigation.actions.RoleEditState
import app.navigation.actions.RoleEvent
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileCheckField
import seek.base.profile.presentation.common.ProfileConfirmDialog
import seek.base.profile.presentation.common.ProfileEditForm
import seek.base.profile.presentation.common.ProfileErrorDialog
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profile.presentation.common.ProfileMonthYearField
import seek.base.profile.presentation.common.ProfilePickerField
import seek.base.profile.presentation.common.ProfileTextField

/**
 * The role's fields, its save and delete actions, and the dialog it asks or tells with.
 */
@Composable
internal fun CareerHistoryRoleView(state: RoleEditState, emit: (RoleEvent) -> Unit) {
    // Any state that is not a Page ends here. Only the Error state supplies a reason; otherwise
    // null is passed.
    val page = state as? RoleEditState.Page
    if (page == null) {
        ProfileLoadingOrError((state as? RoleEditState.Error)?.errorReason) { emit(RoleEvent.CloseTapped) }
        return
    }
    // saveError is always null because save failures reach the user through the Error dialog
    // below. onDelete becomes null when showDelete is false, which the view model sets for a page
    // built without a loaded role.
    ProfileEditForm(
        title = stringResource(page.roleActionType),
        isSaving = page.isLoading,
        saveError = null,
        onSave = { emit(RoleEvent.SaveTapped) },
        onDelete = { emit(RoleEvent.DeleteRole) }.takeIf { page.showDelete },
    ) {
        // The job title and company are pickers. A tap asks the view model to open the ontology
        // search, and the chosen value comes back through the view model's state, not through this
        // field.
        ProfilePickerField(stringResource(R.string.profile_career_history_job_title_hint), page.roleTitle?.text, page.roleTitleError) { emit(RoleEvent.JobTitleTapped) }
        ProfilePickerField(stringResource(R.string.profile_career_history_company_name_hint), page.companyName?.text, page.companyNameError) { emit(RoleEvent.CompanyNameTapped) }
        // The callback receives year and then month and forwards them in that order.
        ProfileMonthYearField(stringResource(R.string.profile_career_history_started), page.startDate?.month, page.startDate?.year, page.startDateError, { y, m -> emit(RoleEvent.StartDateSelected(y, m)) })
        ProfileCheckField(stringResource(R.string.profile_career_history_still_in_role), page.isStillInRole) { emit(RoleEvent.StillInRoleTapped(it)) }
        // The end date is hidden while the still-in-role box is ticked. The view model also leaves
        // out any end date it holds when it saves in that case.
        if (!page.isStillInRole) {
            ProfileMonthYearField(stringResource(R.string.profile_career_history_ended), page.endDate?.month, page.endDate?.year, page.endDateError, { y, m -> emit(RoleEvent.EndDateSelected(y, m)) })
        }
        // A null description shows as empty text. The field accepts several lines.
        ProfileTextField(
            label = stringResource(R.string.profile_career_history_description),
            value = page.description.orEmpty(),
            error = page.descriptionError,
            onValueChange = { emit(RoleEvent.DescriptionInput(it)) },
            singleLine = false,
        )
    }
    // At most one dialog shows at a time, chosen by page.dialog. Confirming delete or discard
    // emits the OK actions the view model acts on, and cancelling only clears the dialog.
    when (val dialog = page.dialog) {
        ReportReasonAction.Delete -> ProfileConfirmDialog(
            stringResource(R.string.profile_career_history_delete_role_dialog_message),
            stringResource(R.string.profile_edit_delete),
            { emit(RoleEditAction.OkDeleteRoleTapped) },
            { emit(RoleEditAction.CancelDeleteRoleTapped) },
        )
        ReportReasonAction.Discard -> ProfileConfirmDialog(
            stringResource(R.string.profile_edit_discard_message),
            stringResource(R.string.profile_edit_discard),
            { emit(RoleEditAction.OkDiscardDialogTapped) },
            { emit(RoleEditAction.CancelDiscardDialogTapped) },
        )
        is ReportReasonAction.Error -> ProfileErrorDialog(dialog.errorReason) { emit(RoleEditAction.OkErrorDialogTapped) }
        // No dialog is open.
        null -> Unit
    }
}
