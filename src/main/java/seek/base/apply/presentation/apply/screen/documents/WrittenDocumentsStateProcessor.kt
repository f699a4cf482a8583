package seek.base.apply.presentation.apply.screen.documents

import java.util.UUID
import seek.base.documents.domain.model.DocumentType

/**
 * Keeps a document written in the app for the application under way.
 */
interface WrittenDocumentsStateProcessor {
    /** Keeps [text] as the application's written [documentType] and chooses it; its id back. */
    suspend fun save(documentType: DocumentType, text: String): UUID
}
