/*
 * Drives the add or edit role screen. It reads its route args, loads the profile to find the role
 * by id, and holds the form as a RoleEditState that the view renders. Field events update the Page
 * and run the matching validators, while the title and company come back from the ontology screen
 * through saved state. Save and delete share runSaving, which calls MutateRole and then leaves on
 * success or shows an error dialog on failure. The page as first loaded is kept so that closing
 * with changes asks before discarding.
 */
package seek.base.profile.presentation.careerhistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.actions.OpenCompanyNameOntologyScreen
import app.navigation.actions.OpenJobTitleOntologyScreen
import app.navigation.actions.ReportReasonAction
import app.navigation.actions.RoleEditAction
import app.navigation.actions.RoleEditEvent
import app.navigation.actions.RoleEditState
import app.navigation.actions.RoleEvent
import date.CompletionDate2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import navigation.template.RouteArgs
import seek.base.common.coroutines.launchSafely
import seek.base.common.time.SeekYearMonth
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyScreen
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profile.domain.model.role.MutateRoleInput
import seek.base.profile.domain.model.role.Role
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.careerhistory.MutateRole
import seek.base.profile.presentation.R
import seek.base.profile.presentation.careerhistory.addeditrole.isRoleValid
import seek.base.profile.presentation.careerhistory.addeditrole.trackCancelTapped
import seek.base.profile.presentation.careerhistory.addeditrole.trackEvent
import seek.base.profile.presentation.careerhistory.addeditrole.trackOkDeleteDialogTapped
import seek.base.profile.presentation.careerhistory.addeditrole.trackSaveTapped
import seek.base.profile.presentation.careerhistory.addeditrole.validateDescription
import seek.base.profile.presentation.careerhistory.addeditrole.validateEndDate
import seek.base.profile.presentation.careerhistory.addeditrole.validateStartDate
import seek.base.profile.presentation.common.ProfileEditNavigation
import seek.base.profileshared.presentation.FlowOrigin
import validation.FormValidators

/**
 * The role the screen opens: [roleId] null adds one.
 */
data class CareerHistoryRoleRouteArgs(
    val roleId: String?,
    val roleType: RoleType,
    val trackingContext: TrackingContext,
    val flowOrigin: FlowOrigin,
) : RouteArgs

/**
 * Adds, edits or deletes a role of the career history. The job title and company come from the
 * ontology search; the role is checked before it is saved, and leaving with changes asks first.
 */
internal class CareerHistoryRoleViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val mutateRole: MutateRole,
    val formValidators: FormValidators,
    trackingTool: TrackingTool,
) : MviViewModel<RoleEditState, RoleEvent, NavigationAction>() {

    /**
     * Read through the same route whose putArgs the activity's createBundle used.
     */
    val roleDetails: CareerHistoryRoleRouteArgs = CareerHistoryScreen.route.getArgs(savedStateHandle)

    /**
     * Picks the add or edit title through titleRes.
     */
    val isNewRole: Boolean = roleDetails.roleId == null

    val tracker = CareerHistoryRoleTracker(trackingTool, roleDetails.trackingContext)

    /** The role as saved, once loaded; null for a new one. */
    var role: Role? = null
        private set

    private val titleRes = if (isNewRole) R.string.profile_work_history_add_title else R.string.profile_work_history_edit_title

    /**
     * Save stays hidden until load builds the Page state.
     */
    private val mutableState = MutableStateFlow<RoleEditState>(RoleEditState.Loading(titleRes, isSaveVisible = false))

    override val state: StateFlow<RoleEditState> = mutableState

    val pageState: RoleEditState.Page?
        get() = state.value as? RoleEditState.Page

    /**
     * A snapshot of the page right after loading; close compares against it to decide whether to
     * ask before leaving.
     */
    private var initialPage: RoleEditState.Page? = null

    init {
        load()
    }

    private fun load() {
        mutableState.value = RoleEditState.Loading(titleRes, isSaveVisible = false)
        // Any failure while loading, getProfile included, replaces the screen with the Error
        // state. The impression is tracked only after the page is shown.
        viewModelScope.launchSafely({ mutableState.value = RoleEditState.Error(titleRes, it.errorReason, isSaveVisible = false) }) {
            val profile = getProfile().first()
            // Confirmed and unconfirmed roles are searched together. When no role matches, role
            // stays null and toPage builds an empty page.
            role = (profile.confirmedRoles + profile.unconfirmedRoles).firstOrNull { it.id == roleDetails.roleId }
            val page = role.toPage()
            initialPage = page
            mutableState.value = page
            trackEvent(RoleEditEvent.ScreenImpression)
        }
    }

    /**
     * Changes apply only in the Page state. In Loading or Error they are dropped, so field events
     * before loading finishes change nothing.
     */
    fun updateState(change: (RoleEditState.Page) -> RoleEditState.Page) {
        mutableState.update { if (it is RoleEditState.Page) change(it) else it }
    }

    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // An ontology result with no item, or with blank text, is ignored and the current value
        // stays.
        val item = OntologyScreen.route.readResults(savedStateHandle).item ?: return
        val text = item.text?.takeIf { it.isNotBlank() } ?: return
        val value = ParcelableOntologyStructuredData(item.id, text)
        // Only the title and company types are taken, and the matching field's error is cleared as
        // its value is set.
        when (item.type) {
            OntologyType.ROLE_TITLE_SENIORITY -> updateState { it.copy(roleTitle = value, roleTitleError = null) }
            OntologyType.COMPANY_NAME -> updateState { it.copy(companyName = value, companyNameError = null) }
            else -> Unit
        }
    }

    override fun handleEvent(event: RoleEvent) {
        when (event) {
            RoleEvent.CloseTapped -> close()
            RoleEvent.SaveTapped -> save()
            RoleEvent.DeleteRole -> {
                updateState { it.copy(dialog = ReportReasonAction.Delete) }
                trackEvent(RoleEditEvent.DeleteDialogImpression)
            }
            // The current text is passed so the search can start from it. Outside the Page state
            // it is null.
            RoleEvent.JobTitleTapped -> requestNavigation(OpenJobTitleOntologyScreen(pageState?.roleTitle?.text, roleDetails.trackingContext))
            RoleEvent.CompanyNameTapped -> requestNavigation(OpenCompanyNameOntologyScreen(pageState?.companyName?.text, roleDetails.trackingContext))
            is RoleEvent.StillInRoleTapped -> updateState { it.copy(isStillInRole = event.isChecked, endDateError = null) }
            // Clearing a date leaves its error as it was.
            RoleEvent.StartDateCleared -> updateState { it.copy(startDate = null) }
            RoleEvent.EndDateCleared -> updateState { it.copy(endDate = null) }
            is RoleEvent.StartDateSelected -> {
                updateState { it.copy(startDate = CompletionDate2(event.year, event.month)) }
                // The validator is given the same date that was just stored. For example,
                // selecting 2020 and 3 stores CompletionDate2(2020, 3) and checks it.
                validateStartDate(CompletionDate2(event.year, event.month))
            }
            is RoleEvent.EndDateSelected -> {
                updateState { it.copy(endDate = CompletionDate2(event.year, event.month)) }
                // The end date is checked against the current start date, which is null if none
                // was chosen.
                validateEndDate(pageState?.startDate, CompletionDate2(event.year, event.month))
            }
            is RoleEvent.DescriptionInput -> {
                updateState { it.copy(description = event.description) }
                validateDescription(event.description)
            }
            // Each of these only closes the dialog.
            RoleEditAction.OkErrorDialogTapped, RoleEditAction.CancelDeleteRoleTapped, RoleEditAction.CancelDiscardDialogTapped ->
                updateState { it.copy(dialog = null) }
            RoleEditAction.OkDeleteRoleTapped -> delete()
            // Confirming discard leaves without saving.
            RoleEditAction.OkDiscardDialogTapped -> requestNavigation(ProfileEditNavigation.leave(roleDetails.flowOrigin))
            is RoleEditEvent -> trackEvent(event)
        }
    }

    private fun close() {
        // The close press is tracked before deciding whether to ask.
        trackCancelTapped()
        val page = pageState
        // The dialog is cleared before comparing, so an open dialog on its own does not count as a
        // change. For example, editing only the description makes the pages differ and shows the
        // Discard dialog.
        if (page != null && page.copy(dialog = null) != initialPage) {
            updateState { it.copy(dialog = ReportReasonAction.Discard) }
            trackEvent(RoleEditEvent.DiscardDialogImpression)
        } else {
            requestNavigation(ProfileEditNavigation.leave(roleDetails.flowOrigin))
        }
    }

    private fun save() {
        val valid = isRoleValid()
        // Tracking happens before any early return, so every press is reported along with its
        // validity.
        trackSaveTapped(valid)
        val page = pageState ?: return
        if (!valid) return
        // The title, company and start date are required. If any one is missing, the save stops
        // before loading starts.
        val title = page.roleTitle ?: return
        val company = page.companyName ?: return
        val from = page.startDate ?: return
        updateState { it.copy(isLoading = true) }
        runSaving {
            // Seniority is not edited on this screen, so the loaded role's value is sent back. The
            // end date is dropped while the user is still in the role, and a blank description is
            // sent as null.
            mutateRole(
                MutateRoleInput.Save(
                    id = roleDetails.roleId,
                    title = OntologyStructuredData(title.ontologyId, title.text),
                    company = OntologyStructuredData(company.ontologyId, company.text),
                    seniority = role?.seniority,
                    from = from.toSeekYearMonth(),
                    to = page.endDate?.takeUnless { page.isStillInRole }?.toSeekYearMonth(),
                    achievements = page.description?.takeIf { it.isNotBlank() },
                ),
            )
        }
    }

    private fun delete() {
        // Without a role id nothing is tracked or sent.
        val id = roleDetails.roleId ?: return
        trackOkDeleteDialogTapped()
        updateState { it.copy(dialog = null, isLoading = true) }
        runSaving { mutateRole(MutateRoleInput.Delete(id)) }
    }

    private fun runSaving(block: suspend () -> Unit) {
        // Save and delete both take this path. On failure the spinner stops and the Error dialog
        // shows; on success the screen leaves through the flow origin's navigation.
        viewModelScope.launchSafely({ error -> updateState { it.copy(isLoading = false, dialog = ReportReasonAction.Error(error.errorReason)) } }) {
            block()
            updateState { it.copy(isLoading = false) }
            requestNavigation(ProfileEditNavigation.leave(roleDetails.flowOrigin))
        }
    }

    /**
     * Builds the form from a loaded role, or an empty one when role is null. isStillInRole is true
     * only for an existing role with no end date, and delete shows only for an existing role.
     */
    private fun Role?.toPage() = RoleEditState.Page(
        roleActionType = titleRes,
        roleTitle = this?.title?.let { ParcelableOntologyStructuredData(it.ontologyId, it.text) },
        roleTitleError = null,
        companyName = this?.company?.let { ParcelableOntologyStructuredData(it.ontologyId, it.text) },
        companyNameError = null,
        startDate = this?.from?.let { CompletionDate2(it.year, it.monthOfYear) },
        startDateError = null,
        isStillInRole = this != null && to == null,
        endDate = this?.to?.let { CompletionDate2(it.year, it.monthOfYear) },
        endDateError = null,
        description = this?.achievements,
        descriptionError = null,
        dialog = null,
        isErrored = false,
        showDelete = this != null,
        isLoading = false,
        isSaveVisible = true,
    )

    /**
     * A missing month becomes January; for example, CompletionDate2(2019, null) saves as year
     * 2019, month 1.
     */
    private fun CompletionDate2.toSeekYearMonth() = SeekYearMonth(year, month ?: 1)
}
