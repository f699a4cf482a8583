/*
 * Holds the editor text for the route's document type. The text starts empty and is replaced on
 * every change. Save first tracks the tap, then in a coroutine saves through the state processor,
 * tracks the returned id and closes the editor. Close leaves without saving. Each time the view
 * model is created, the editor's display is tracked once.
 */
package seek.base.apply.presentation.apply.screen.documents

import androidx.lifecycle.SavedStateHandle
import documents.upload.mvi.NavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import seek.base.apply.presentation.apply.screen.documents.tracking.DocumentTextEditorTracker
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * The written document editor of the job in its route: the text as typed; saved, it becomes the
 * application's chosen document of its type and the editor closes.
 */
class WrittenDocumentViewModel(
    savedStateHandle: SavedStateHandle,
    private val stateProcessor: WrittenDocumentsStateProcessor,
    private val tracker: DocumentTextEditorTracker,
) : MviViewModel<WrittenDocumentState, WrittenDocumentEvent, NavigationEvent>() {

    private val routeArgs = WrittenDocumentScreen.route.getArgs(savedStateHandle)

    /**
     * Starts with empty text; no existing document text is loaded into it.
     */
    override val state: MutableStateFlow<WrittenDocumentState> =
        MutableStateFlow(WrittenDocumentState(routeArgs.documentType, ""))

    init {
        tracker.trackEditorDisplayed(routeArgs.documentType, routeArgs.trackingContext)
    }

    override fun handleEvent(event: WrittenDocumentEvent) {
        when (event) {
            is WrittenDocumentEvent.TextChanged -> state.value = state.value.copy(text = event.text)
            WrittenDocumentEvent.SavePressed -> save()
            WrittenDocumentEvent.ClosePressed -> navigate(NavigationEvent.Close)
        }
    }

    private fun save() {
        tracker.trackWrittenTextSaveTapped(routeArgs.documentType, routeArgs.trackingContext)
        launchSafely {
            // Saves the text as it is when the coroutine runs.
            val id = stateProcessor.save(routeArgs.documentType, state.value.text)
            // The success tracking and the close run only after save returns. If save throws, both
            // are skipped and the editor stays open.
            tracker.trackSaveSucceeded(routeArgs.documentType, id, routeArgs.trackingContext)
            navigate(NavigationEvent.Close)
        }
    }
}
