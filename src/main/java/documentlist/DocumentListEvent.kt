package documentlist

import java.util.UUID
import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent
import seek.base.documents.domain.model.DocumentType

/**
 * What the user does on a document list.
 */
sealed interface DocumentListEvent {

    /** A resume [documentId] to hand on for the application. */
    data class ResumeEvent(val documentId: UUID) : DocumentListEvent

    /** A document [id] of [type] chosen, opened or removed. */
    sealed class RightToWorkPickerAction : DocumentListEvent {
        abstract val id: UUID?
        abstract val type: DocumentType

        data class Select(override val id: UUID?, override val type: DocumentType) : RightToWorkPickerAction()

        data class Open(override val id: UUID?, override val type: DocumentType) : RightToWorkPickerAction()

        data class Remove(override val id: UUID?, override val type: DocumentType) : RightToWorkPickerAction()
    }

    /** The upload button and prompt's events. */
    data class DocumentUpload(val intent: UploadPromptIntent) : DocumentListEvent

    data class EmitDocument(val documentType: DocumentType) : DocumentListEvent

    data object ToastDismissed : DocumentListEvent

    data object DismissDialog : DocumentListEvent
}
