package seek.base.apply.presentation.compose.screen.documentlistcomponent

import documentlist.DocumentListArgs
import documentlist.DocumentListEffect
import documentlist.DocumentListEvent
import documentlist.DocumentListState
import tracking.DocumentListTracker
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.apply.presentation.compose.screen.documents.VirusScanProcessor
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.documents.domain.model.DocumentType
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

class DocumentListViewModel(
    val componentArgs: DocumentListArgs,
    val documentProcessor: DocumentProcessor,
    val virusScanProcessor: VirusScanProcessor,
    val documentListTracker: DocumentListTracker,
) : MviViewModel<DocumentListState, DocumentListEvent, DocumentListEffect>() {
    /**
     * Starts idle: no loading state, nothing loading, toast hidden.
     */
    override val stateFlow: MutableStateFlow<DocumentListState> =
        MutableStateFlow(DocumentListState(loadingState = null, isToastVisible = false, isLoading = false))

    override fun handleEvent(event: DocumentListEvent) {
        when (event) {
            is DocumentListEvent.ResumeEvent -> processResumeEvent(event)
            is DocumentListEvent.RightToWorkPickerAction -> processDocumentSelectEvents(event)
            is DocumentListEvent.DocumentUpload -> processDocumentUploadEvents(event)
            is DocumentListEvent.EmitDocument -> emitDocumentAction(event.documentType)
            DocumentListEvent.ToastDismissed -> toastDismissed()
            DocumentListEvent.DismissDialog -> dismissDialog()
        }
    }

    private fun toastDismissed() {
        updateState { state -> state.copy(isToastVisible = false) }
    }

    private fun emitDocumentAction(documentType: DocumentType) {
        // Pairs the chosen type with the args' document id and flow id.
        navigate(DocumentListEffect.DocumentAction(
            argsDocumentId = componentArgs.documentId,
            type = documentType,
            documentFlow = componentArgs.flowId
        ))
    }

    private fun dismissDialog() {
        // Nulling the picker parameters is what closes the dialog.
        updateState { it.copy(rightToWorkPickerParameters = null) }
    }

    /**
     * Applies update to the current value and publishes it; StateFlow emits nothing when the new
     * state equals the old.
     */
    fun updateState(update: (DocumentListState) -> DocumentListState) {
        stateFlow.value = update(stateFlow.value)
    }

    /**
     * Public, like updateState, so the select handler, an extension function, can call it.
     */
    suspend fun processDocumentId(documentId: UUID) {
        documentProcessor.processResume(documentId)
    }
}
