/*
 * Holds one job's DocumentsState. Once authenticated, it collects the resumes and cover letters,
 * turns them into selectable lists and merges them into Data; later emissions replace only the
 * lists. Events validate the choice, clear the validation dialog, or report tracking. Upload
 * events go to the upload processor, with this view model as the listener that receives upload
 * prompts. Continue navigates only when validation finds no errors. While still Loading, events
 * that need Data are dropped, but tracking and upload events still go through.
 */
package seek.base.apply.presentation.apply.screen.documents

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import apply.documents.DocumentDialogDetails
import apply.documents.Documents
import apply.documents.DocumentsState
import apply.documents.DocumentsUiEvent
import apply.documents.DocumentsValidation
import apply.documents.toSelectableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import seek.base.apply.domain.usecase.documents.GetDocumentsRequest
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments
import seek.base.apply.domain.usecase.documents.toUseCaseRequest
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadDetailsListener
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadEventProcessor
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.apply.presentation.apply.screen.documents.tracking.DocumentsTracker
import seek.base.apply.presentation.apply.screen.documents.types.DocumentValidationErrorType
import seek.base.apply.presentation.apply.screen.documents.views.titleRes
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.documents.domain.model.DocumentType

/**
 * The documents step of the job in its route: the resumes and cover letters as chosen, uploads
 * through the upload prompt, and on continue the check of the choice (its first fault shown in
 * a prompt), going on once it holds.
 */
class DocumentsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getDocuments: GetJobApplicationDocuments,
    private val authStateHelper: AuthenticationStateHelper,
    private val documentsTracker: DocumentsTracker,
    private val uploadEventProcessor: DocumentUploadEventProcessor,
    private val resources: Resources,
) : MviViewModel<DocumentsState, DocumentsUiEvent, DocumentsNavigation>(), DocumentUploadDetailsListener {

    /**
     * jobId is a String and is parsed to Int for each documents request.
     */
    private val routeArgs = DocumentsScreen.route.getArgs(savedStateHandle)

    private val _state = MutableStateFlow<DocumentsState>(DocumentsState.Loading)
    override val state: StateFlow<DocumentsState> = _state

    init {
        // The tracker gets the job and the context before loading, so anything tracked afterwards
        // carries them.
        documentsTracker.updateJobId(routeArgs.jobId)
        documentsTracker.updateTrackingContext(routeArgs.trackingContext)
        load()
    }

    /**
     * Each call builds a new request and a new flow.
     */
    private fun documents(documentType: DocumentType) =
        getDocuments(GetDocumentsRequest(routeArgs.jobId.toInt(), documentType).toUseCaseRequest())

    private fun load() {
        // The collection runs through launchWhenAuthenticated, tied to this view model.
        authStateHelper.launchWhenAuthenticated(this, {
            // combine waits until both types have emitted once, then emits again whenever either
            // list changes.
            combine(documents(DocumentType.RESUME), documents(DocumentType.COVER_LETTER)) { resumes, coverLetters ->
                Documents(routeArgs.jobId, resumes, coverLetters)
            }.collect { documents ->
                val resumes = documents.resumes.toSelectableList()
                val coverLetters = documents.coverLetters.toSelectableList()
                // The first emission creates Data. Later ones copy in only the new lists, so
                // validation errors, dialogs and any upload prompt survive a refresh.
                _state.value = (_state.value as? DocumentsState.Data)?.copy(resumes = resumes, coverLetters = coverLetters)
                    ?: DocumentsState.Data(documents.jobId, resumes, coverLetters, trackingContext = routeArgs.trackingContext)
            }
        })
    }

    /**
     * data is null while Loading.
     */
    override fun handleEvent(event: DocumentsUiEvent) {
        val data = _state.value as? DocumentsState.Data
        when (event) {
            // Continue always validates with the dialog. For example, with nothing selected there
            // are errors, so the first one is prompted and there is no navigation.
            DocumentsUiEvent.ContinuePressed -> if (data != null && validate(data, withErrorDialog = true)) {
                navigate(DocumentsNavigation.Continue)
            }
            is DocumentsUiEvent.ValidateDocuments -> data?.let { validate(it, event.withErrorDialog) }
            // Clears only the validation dialog; the stored errors stay.
            DocumentsUiEvent.DismissDialogPressed -> data?.let { _state.value = it.copy(documentDialogDetails = null) }
            is DocumentsUiEvent.ValidationPromptViewed -> documentsTracker.trackStepValidationNoticeViewed(event.title, event.message)
            is DocumentsUiEvent.DocumentUpload -> uploadEventProcessor.processEvent(
                routeArgs.jobId,
                event.documentUploadUiEvent,
                DocumentUploadDetailsListener.DocumentUploadCallbacksFactory.createCallbacks(this),
                viewModelScope,
                documentsTracker,
            )
            is DocumentsUiEvent.DocumentsVerifyRightToWorkSheet -> Unit
            DocumentsUiEvent.DocumentsDisplayed -> documentsTracker.trackStageApplyShown()
        }
    }

    /** Keeps the choice's faults; the first one is prompted when asked. True when there are none. */
    private fun validate(data: DocumentsState.Data, withErrorDialog: Boolean): Boolean {
        // The faults are computed from the whole Data, not only from what changed.
        val errors = DocumentsValidation.validate(data)
        // Only the first fault is prompted, and only when asked. Otherwise dialog is null, which
        // also removes any dialog already shown.
        val dialog = errors.firstOrNull()?.takeIf { withErrorDialog }?.let {
            // The type's title, lowercased, is inserted into the message.
            val document = resources.getString(it.documentType.titleRes()).lowercase()
            // Covers both fault kinds: nothing selected, or a virus found.
            val message = when (it.errorType) {
                DocumentValidationErrorType.NO_SELECTION -> R.string.apply_documents_no_selection
                DocumentValidationErrorType.HAS_VIRUS -> R.string.apply_documents_has_virus
            }
            DocumentDialogDetails(resources.getString(R.string.apply_documents_validation_title), resources.getString(message, document))
        }
        // Errors and dialog are replaced together on every validation.
        _state.value = data.copy(validationErrors = errors, documentDialogDetails = dialog)
        // True only when there are no faults; Continue relies on this.
        return errors.isEmpty()
    }

    /**
     * Upload listener callback. It is ignored while Loading, and a null prompt removes the one
     * shown.
     */
    override fun onDetails(details: DocumentUploadPrompt?) {
        (_state.value as? DocumentsState.Data)?.let { _state.value = it.copy(documentUploadDialogDetails = details) }
    }
}
