/*
 * Runs the edit-documents screen. It reads the route arguments from SavedStateHandle and starts in
 * Loading, then sets up the upload tracker and loads documents for the job and document type once
 * the user is authenticated. Each loaded result replaces the state with Data, and a failure
 * replaces it with Error. UI events close the screen, send display tracking, or go to the shared
 * upload event processor, which reports prompt details back through onDetails.
 */
package seek.base.apply.presentation.apply.screen.editdocuments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import steps.ApplyStep
import apply.documents.toSelectableList
import app.apply.tracking.ApplyDocumentTracker
import documents.upload.mvi.NavigationEvent
import documents.upload.mvi.UiEvent
import documents.upload.mvi.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.apply.domain.usecase.documents.GetDocumentsRequest
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments
import seek.base.apply.domain.usecase.documents.toUseCaseRequest
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadDetailsListener
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadEventProcessor
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.apply.presentation.apply.screen.editdocuments.types.EditDocumentsRouteArgs
import seek.base.apply.presentation.documents.tracking.ApplyReviewDocumentDisplayed
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.documents.domain.model.DocumentType

class EditDocumentsViewModel(
    private val documentsUseCase: GetJobApplicationDocuments,
    private val authStateHelper: AuthenticationStateHelper,
    private val trackingTool: TrackingTool,
    private val uploadTracker: ApplyDocumentTracker,
    private val uploadEventProcessor: DocumentUploadEventProcessor,
    private val savedState: SavedStateHandle
) : MviViewModel<UiState, UiEvent, NavigationEvent>(), DocumentUploadDetailsListener {

    /**
     * The arguments come through the screen's shared route object, so the saved state must hold
     * what that route put there.
     */
    private val routeArgs: EditDocumentsRouteArgs = EditDocumentsScreen.getRoute().getArgs(savedState)
    /**
     * Loading already carries the document type, so the UI knows which kind of document it is
     * waiting for.
     */
    private val stateFlow = MutableStateFlow<UiState>(UiState.Loading(routeArgs.documentType))

    /**
     * This when has no else branch, so adding a DocumentType value breaks compilation until it is
     * mapped here. Written and uploaded variants of a cover letter or of selection criteria share
     * one name.
     */
    val trackingName = when (routeArgs.documentType) {
        DocumentType.RESUME -> "apply_review_resume"
        DocumentType.COVER_LETTER, DocumentType.COVER_LETTER_WRITTEN -> "apply_review_cover_letter"
        DocumentType.SELECTION_CRITERIA, DocumentType.SELECTION_CRITERIA_WRITTEN -> "apply_review_selection_criteria"
    }

    /**
     * The tracker is filled before loading starts, so upload events handled later carry the job
     * id, tracking context and Documents step.
     */
    init {
        uploadTracker.updateJobId(routeArgs.jobId)
        uploadTracker.updateTrackingContext(routeArgs.trackingContext)
        uploadTracker.setApplyStep(ApplyStep.Documents)
        loadDocuments()
    }

    override val state: MutableStateFlow<UiState>
        get() = stateFlow

    private fun navigateBack() {
        navigate(NavigationEvent.Close)
    }

    private fun loadDocuments() {
        authStateHelper.launchWhenAuthenticated(this, {
            // The request gets the job id converted with toInt, while the state keeps
            // routeArgs.jobId unchanged.
            documentsUseCase
                .invoke(GetDocumentsRequest(routeArgs.jobId.toInt(), routeArgs.documentType).toUseCaseRequest())
                .collect {
                    // Every emission builds a new Data without copying the old one, so an open
                    // upload prompt set through onDetails goes back to its default value.
                    stateFlow.value = UiState.Data(
                        documentType = routeArgs.documentType,
                        jobId = routeArgs.jobId,
                        documents = it.toSelectableList(),
                        trackingContext = routeArgs.trackingContext
                    )
                }
        }, onError = { exception ->
            stateFlow.value = UiState.Error(routeArgs.documentType, exception.errorReason)
        })
    }

    private fun trackDocumentDisplayed() {
        trackingTool.track(
            ApplyReviewDocumentDisplayed(
                documentType = routeArgs.documentType,
                trackingProperties = routeArgs.trackingContext.featureData
            )
        )
    }

    // region DocumentUploadDetailsListener Implementation
    override fun onDetails(details: DocumentUploadPrompt?) {
        (stateFlow.value as? UiState.Data)?.let { stateFlow.value = it.copy(documentUploadDialogDetails = details) }
    }
    // endregion

    public override fun handleEvent(event: UiEvent) {
        // Close and ScreenDisplayed are handled here directly. Upload events are passed on with
        // callbacks built from this listener and viewModelScope, so the processor's work ends when
        // the view model is cleared.
        when (event) {
            UiEvent.Close -> navigateBack()
            is UiEvent.DocumentUpload -> uploadEventProcessor.processEvent(routeArgs.jobId, event.documentUploadUiEvent, DocumentUploadDetailsListener.DocumentUploadCallbacksFactory.createCallbacks(this), viewModelScope, uploadTracker)
            // Display tracking fires each time the view emits ScreenDisplayed, not once per view
            // model.
            UiEvent.ScreenDisplayed -> trackDocumentDisplayed()
        }
    }
}
