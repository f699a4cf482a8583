/*
 * Handles the right-to-work picker's Select, Open and Remove actions. Each action is tracked
 * first, and then documentProcessor runs inside launchSafely. A Select on a resume found in
 * componentArgs.documents also triggers resume processing.
 */
package seek.base.apply.presentation.compose.screen.documentlistcomponent

import documentlist.DocumentListEvent
import documents.Document
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.documents.domain.model.DocumentType
import java.util.UUID

fun DocumentListViewModel.processDocumentSelectEvents(event: DocumentListEvent.RightToWorkPickerAction) {
    when (event) {
        is DocumentListEvent.RightToWorkPickerAction.Select -> {
            // A null id makes the action a no-op, with no tracking and no coroutine. The same
            // holds for Open and Remove.
            event.id?.let { id ->
                documentListTracker.trackSelected(event.type, id.toString())
                launchSafely {
                    // Checked against the document list the view model was built with, not against
                    // the current state.
                    val shouldProcessId = isEligibleResumeDocument(event.type, componentArgs.documents, id)

                    documentProcessor.processDocument(id, event.type)
                    // A selected resume that isn't processed yet is processed afterwards
                    if (shouldProcessId) {
                        processDocumentId(id)
                    }
                }
            }
        }

        is DocumentListEvent.RightToWorkPickerAction.Open -> {
            event.id?.let { document ->
                documentListTracker.trackOpened(event.type, document.toString())
                launchSafely {
                    documentProcessor.processDocument(document, event.type)
                }
            }
        }

        is DocumentListEvent.RightToWorkPickerAction.Remove -> {
            event.id?.let { document ->
                documentListTracker.trackRemoved(event.type)
                launchSafely {
                    documentProcessor.processDocument(document, event.type)
                }
            }
        }
    }
}

private fun isEligibleResumeDocument(type: DocumentType, documents: List<Document>, id: UUID): Boolean {
    if (type != DocumentType.RESUME) {
        return false
    }

    // For example, RESUME with a matching document whose isProcessing is false gives true. A
    // matching document still processing, an empty list or a non-resume type gives false.
    return documents.any { it.id == id && it.isProcessing.not() }
}
