/*
 * Sealed input naming which selected document to check, each subclass fixing its own DocumentType.
 */
package seek.base.apply.domain.model.documents

import java.util.UUID
import seek.base.documents.domain.model.DocumentType

sealed class GetSelectedDocumentVirusScanStatusInput(val documentType: DocumentType) {

    object SelectionCriteria : GetSelectedDocumentVirusScanStatusInput(DocumentType.SELECTION_CRITERIA)
    /**
     * The resume id may be null, and SelectionCriteria carries no key at all.
     */
    data class Resume(val id: UUID?) : GetSelectedDocumentVirusScanStatusInput(DocumentType.RESUME)
    data class CoverLetter(val jobId: Int) : GetSelectedDocumentVirusScanStatusInput(DocumentType.COVER_LETTER)
}
