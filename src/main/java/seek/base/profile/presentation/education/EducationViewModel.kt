/*
 * Drives the add-or-edit qualification screen through one MutableStateFlow. It starts in Loading,
 * and the init block loads the profile once and swaps in a Page, or an Error if loading fails.
 * Every later event changes that Page through updatePage. Ontology search results come back
 * through processSavedState and fill the course or institution field. Save first writes the
 * validation of every section into the state, so failing fields show their errors, and only then
 * builds an Add or Update input. runSaving shows loading, calls the use case, then leaves on
 * success or opens the error dialog on failure.
 */
package seek.base.profile.presentation.education

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import date.CompletionDate2
import education.qualification.ui.EducationNavigationAction
import education.qualification.ui.EducationStatusUiState
import education.qualification.ui.EducationUiState
import education.qualification.ui.createEmptyPageState
import education.qualification.ui.hasAllRequiredFieldsFilled
import education.qualification.ui.hasError
import education.qualification.ui.toPageState
import education.qualification.ui.validateAll
import education.qualification.ui.validateCompletion
import education.qualification.ui.validateHighlights
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import navigation.template.RouteArgs
import seek.base.common.coroutines.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyScreen
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profile.domain.model.qualifications.MutateQualificationInput
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.qualifications.YearWithNullableMonth
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.qualifications.DeleteQualificationCoroutines
import seek.base.profile.domain.usecase.qualifications.MutateQualification
import seek.base.profile.presentation.common.ProfileEditNavigation
import seek.base.profile.presentation.education.types.OperationType
import seek.base.profileshared.presentation.FlowOrigin
import validation.FormValidators

/**
 * The qualification the screen opens: [qualificationId] null adds one.
 */
data class EducationRouteArgs(
    val qualificationId: String?,
    val qualificationType: QualificationType,
    val trackingContext: TrackingContext,
    val flowOrigin: FlowOrigin,
) : RouteArgs

/**
 * What the education screen's fields and buttons send.
 */
sealed class EducationEvent : MviEvent {
    data object CourseTapped : EducationEvent()
    data object InstitutionTapped : EducationEvent()
    data class CompletedChanged(val isCompleted: Boolean) : EducationEvent()
    data class CompletionDateChanged(val year: Int, val month: Int?) : EducationEvent()
    data class HighlightsChanged(val highlights: String) : EducationEvent()
    data object SaveTapped : EducationEvent()
    data object DeleteTapped : EducationEvent()
    data object CloseTapped : EducationEvent()
    data object DialogConfirmed : EducationEvent()
    data object DialogDismissed : EducationEvent()
}

/**
 * Adds, edits or deletes a qualification. Course and institution come from the ontology search;
 * the fields are checked before saving. Its dialog asks before deleting ([EducationStatusUiState.NotApplicable])
 * or leaving with changes ([EducationStatusUiState.Placeholder]), and tells why a save failed.
 */
internal class EducationViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val mutateQualification: MutateQualification,
    private val deleteQualification: DeleteQualificationCoroutines,
    private val formValidators: FormValidators,
) : MviViewModel<EducationUiState, EducationEvent, NavigationAction>() {

    /**
     * Read from the saved-state handle once, at construction, so qualificationId, the type, the
     * tracking context and the flow origin stay fixed for the life of this ViewModel.
     */
    private val args: EducationRouteArgs = EducationScreen.route.getArgs(savedStateHandle)

    /**
     * A null qualificationId means a new qualification, so every state built here carries Add; any
     * id gives Edit.
     */
    private val operationType = if (args.qualificationId == null) OperationType.Add else OperationType.Edit

    /**
     * Stays Loading until the init block replaces it with a Page or an Error.
     */
    private val mutableState = MutableStateFlow<EducationUiState>(EducationUiState.Loading(operationType))

    override val state: StateFlow<EducationUiState> = mutableState

    /**
     * The page as first loaded, kept so CloseTapped can tell whether anything was changed; it is
     * null until loading finishes.
     */
    private var initialPage: EducationUiState.Page? = null

    init {
        // Any failure while loading replaces the state with Error carrying the failure's
        // errorReason, and initialPage stays null.
        viewModelScope.launchSafely({ mutableState.value = EducationUiState.Error(operationType, it.errorReason) }) {
            // Takes only the first emission of the profile, so later profile changes don't reset
            // the form.
            val profile = getProfile().first()
            // The id is looked up in the confirmed and then the unconfirmed qualifications; with
            // no match the page starts empty.
            val qualification = (profile.confirmedQualifications + profile.unconfirmedQualifications).firstOrNull { it.id == args.qualificationId }
            val page = qualification?.toPageState(operationType) ?: createEmptyPageState(operationType)
            // Set before the state, so that once the state is a Page the baseline for CloseTapped
            // is already there.
            initialPage = page
            mutableState.value = page
        }
    }

    /**
     * Null while loading or in error, which makes the search events pass null prefill text and
     * makes delete do nothing.
     */
    private val page: EducationUiState.Page?
        get() = state.value as? EducationUiState.Page

    /**
     * Applies the change atomically through update, and only to a Page; in Loading or Error the
     * event is dropped and the state is kept.
     */
    private fun updatePage(change: (EducationUiState.Page) -> EducationUiState.Page) {
        mutableState.update { if (it is EducationUiState.Page) change(it) else it }
    }

    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Reads the result the ontology search left in the saved state. With no item, or a null or
        // blank text such as "  ", the form is left as it was.
        val item = OntologyScreen.route.readResults(savedStateHandle).item ?: return
        val text = item.text?.takeIf { it.isNotBlank() } ?: return
        val value = ParcelableOntologyStructuredData(item.id, text)
        // The result's type picks the field: a qualification fills the course and an education
        // provider fills the institution, each clearing that field's error. Any other type is
        // ignored.
        when (item.type) {
            OntologyType.QUALIFICATION -> updatePage { it.copy(nameUiState = it.nameUiState.copy(courseName = value, courseNameError = null)) }
            OntologyType.EDUCATION_PROVIDER -> updatePage { it.copy(nameUiState = it.nameUiState.copy(institutionName = value, institutionNameError = null)) }
            else -> Unit
        }
    }

    override fun handleEvent(event: EducationEvent) {
        when (event) {
            // Passes the current text so the search opens with it; the text is null before the
            // page has loaded.
            EducationEvent.CourseTapped -> requestNavigation(
                EducationNavigationAction.OpenQualificationOntologyScreen(page?.nameUiState?.courseName?.text, args.trackingContext),
            )
            EducationEvent.InstitutionTapped -> requestNavigation(
                EducationNavigationAction.OpenInstitutionOntologyScreen(page?.nameUiState?.institutionName?.text, args.trackingContext),
            )
            is EducationEvent.CompletedChanged -> updatePage {
                // Both date errors are cleared, and the date is not checked again until it changes
                // or save runs.
                it.copy(completionUiState = it.completionUiState.copy(isCompleted = event.isCompleted, completionDateForCompletedError = null, completionDateForUncompletedError = null))
            }
            is EducationEvent.CompletionDateChanged -> updatePage {
                // A new date is checked at once, so its error appears as soon as the date is
                // picked.
                it.copy(completionUiState = it.completionUiState.copy(completionDate = CompletionDate2(event.year, event.month)).validateCompletion(formValidators))
            }
            is EducationEvent.HighlightsChanged -> updatePage {
                // Each edit of the highlights is checked straight away.
                it.copy(highlightsUiState = it.highlightsUiState.copy(courseHighlights = event.highlights).validateHighlights(formValidators))
            }
            EducationEvent.SaveTapped -> save()
            // Only opens the confirm dialog, using NotApplicable; the delete itself runs on
            // DialogConfirmed.
            EducationEvent.DeleteTapped -> updatePage { it.copy(dialog = EducationStatusUiState.NotApplicable) }
            EducationEvent.CloseTapped -> {
                val current = page
                // Asks before leaving only when the page differs from the one first loaded; while
                // initialPage is still null, the page is compared with itself. With no page at
                // all, it leaves at once.
                if (current != null && current.isDifferentPageFrom(initialPage ?: current)) updatePage { it.copy(dialog = EducationStatusUiState.Placeholder) }
                else requestNavigation(ProfileEditNavigation.leave(args.flowOrigin))
            }
            // What confirming does depends on the open dialog: NotApplicable deletes, Placeholder
            // leaves without saving, and an Error dialog, or none, is just closed.
            EducationEvent.DialogConfirmed -> when (page?.dialog) {
                EducationStatusUiState.NotApplicable -> delete()
                EducationStatusUiState.Placeholder -> requestNavigation(ProfileEditNavigation.leave(args.flowOrigin))
                else -> updatePage { it.copy(dialog = null) }
            }
            EducationEvent.DialogDismissed -> updatePage { it.copy(dialog = null) }
        }
    }

    private fun save() {
        // Every section is validated into the state before the check below, so each failing field
        // shows its error even when the save stops.
        updatePage {
            it.copy(
                nameUiState = it.nameUiState.validateAll(formValidators),
                completionUiState = it.completionUiState.validateCompletion(formValidators),
                highlightsUiState = it.highlightsUiState.validateHighlights(formValidators),
            )
        }
        val current = page ?: return
        // Stops on a missing required field or any error; nothing is sent and no loading shows.
        if (!current.hasAllRequiredFieldsFilled() || current.hasError()) return
        val name = OntologyStructuredData(current.nameUiState.courseName.ontologyId, current.nameUiState.courseName.text)
        val institute = OntologyStructuredData(current.nameUiState.institutionName.ontologyId, current.nameUiState.institutionName.text)
        // A missing date stays null; otherwise year and month are copied across as they are.
        val date = current.completionUiState.completionDate?.let { YearWithNullableMonth(it.year, it.month) }
        // Blank highlights, such as an empty box or only spaces, are sent as null.
        val highlights = current.highlightsUiState.courseHighlights?.takeIf { it.isNotBlank() }
        // A page without an id sends an Add; a page with an id sends an Update for that id.
        val id = current.qualificationId
        runSaving {
            mutateQualification(
                if (id == null) MutateQualificationInput.Add(name, institute, current.completionUiState.isCompleted, date, highlights)
                else MutateQualificationInput.Update(id, name, institute, current.completionUiState.isCompleted, date, highlights),
            )
        }
    }

    private fun delete() {
        // Only a page with an id can be deleted; otherwise nothing happens.
        val id = page?.qualificationId ?: return
        runSaving { deleteQualification(MutateQualificationInput.Delete(id)) }
    }

    private fun runSaving(block: suspend () -> Unit) {
        // Closes any dialog and shows loading before the call starts.
        updatePage { it.copy(dialog = null, isLoading = true) }
        // On failure, loading stops and the error dialog shows the reason; the form stays open, so
        // save or delete can be tried again.
        viewModelScope.launchSafely({ error -> updatePage { it.copy(isLoading = false, dialog = EducationStatusUiState.Error(error.errorReason)) } }) {
            block()
            updatePage { it.copy(isLoading = false) }
            // Leaves only after the call has finished without error.
            requestNavigation(ProfileEditNavigation.leave(args.flowOrigin))
        }
    }
}
