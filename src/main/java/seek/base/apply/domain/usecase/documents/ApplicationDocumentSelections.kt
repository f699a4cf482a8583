package seek.base.apply.domain.usecase.documents

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import seek.base.documents.domain.model.DocumentType

/**
 * The documents chosen for the application under way, by type.
 */
class ApplicationDocumentSelections {
    private val state = MutableStateFlow<Map<DocumentType, UUID>>(emptyMap())

    val selected: StateFlow<Map<DocumentType, UUID>> = state

    fun select(documentType: DocumentType, documentId: UUID) = state.update { it + (documentType to documentId) }
}
