package seek.base.apply.domain.usecase.documents

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.model.document.WrittenDocument
import seek.base.documents.domain.model.DocumentType

/**
 * The documents chosen for the application under way, by type, and those written or uploaded for it.
 */
class ApplicationDocumentSelections {
    private val state = MutableStateFlow<Map<DocumentType, UUID>>(emptyMap())
    private val writtenState = MutableStateFlow<Map<DocumentType, WrittenDocument>>(emptyMap())

    val selected: StateFlow<Map<DocumentType, UUID>> = state

    val written: StateFlow<Map<DocumentType, WrittenDocument>> = writtenState

    private val uploadedState = MutableStateFlow<Map<DocumentType, FileDocument>>(emptyMap())

    val uploaded: StateFlow<Map<DocumentType, FileDocument>> = uploadedState

    fun select(documentType: DocumentType, documentId: UUID) = state.update { it + (documentType to documentId) }

    /** Keeps [text] as the written document of [documentType] (in place of an earlier one) and chooses it. */
    fun write(documentType: DocumentType, text: String): UUID {
        val document = WrittenDocument(UUID.randomUUID(), writtenText = text)
        writtenState.update { it + (documentType to document) }
        select(documentType, document.guid!!)
        return document.guid
    }

    /** Keeps [document], a file uploaded for [documentType] (in place of an earlier one), and chooses it. */
    fun upload(documentType: DocumentType, document: FileDocument) {
        uploadedState.update { it + (documentType to document) }
        select(documentType, document.guid!!)
    }
}
