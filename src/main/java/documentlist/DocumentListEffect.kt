package documentlist

import java.util.UUID
import seek.base.documents.domain.model.DocumentType

/**
 * What a document list hands to its host.
 */
sealed interface DocumentListEffect {

    /** A document of [type] for the args' document [argsDocumentId] in the flow [documentFlow]. */
    data class DocumentAction(
        val argsDocumentId: UUID?,
        val type: DocumentType,
        val documentFlow: String?,
    ) : DocumentListEffect
}
