package seek.base.apply.presentation.apply.screen.documents

import seek.base.documents.domain.model.DocumentType

/**
 * The written document editor's state: the type written and its text so far.
 */
data class WrittenDocumentState(
    val documentType: DocumentType,
    val text: String,
)

/**
 * What the user does in the written document editor.
 */
sealed interface WrittenDocumentEvent {
    data class TextChanged(val text: String) : WrittenDocumentEvent

    data object SavePressed : WrittenDocumentEvent

    data object ClosePressed : WrittenDocumentEvent
}
