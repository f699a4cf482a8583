/*
 * Maps a document type to the input that reads the selected document's virus scan status. It reads
 * that status, then passes it straight to ProcessDocumentVirusScanStatus, so the read always comes
 * before the processing.
 */
package seek.base.apply.presentation.apply.screen.documents

import seek.base.apply.domain.model.documents.GetSelectedDocumentVirusScanStatusInput
import seek.base.apply.domain.usecase.documents.GetSelectedDocumentVirusScanStatus
import seek.base.apply.domain.usecase.documents.ProcessDocumentVirusScanStatus
import seek.base.documents.domain.model.DocumentType

/**
 * Attaches a chosen document again: reads its virus scan and, while the scan is running, asks
 * for its latest answer.
 */
class DocumentVirusScanProcessor(
    private val processDocumentVirusScanStatus: ProcessDocumentVirusScanStatus,
    private val getSelectedDocumentVirusScanStatus: GetSelectedDocumentVirusScanStatus,
) : DocumentStateHandler {

    override suspend fun attachDocument(documentToAttach: DocumentType, isUserAttempt: Boolean, jobId: String) {
        // The written variants share the input of their uploaded counterparts. The resume input
        // has a null id, the cover letter input needs the job id as an Int, and the selection
        // criteria input carries no data.
        val input = when (documentToAttach) {
            DocumentType.RESUME -> GetSelectedDocumentVirusScanStatusInput.Resume(id = null)
            DocumentType.COVER_LETTER, DocumentType.COVER_LETTER_WRITTEN -> GetSelectedDocumentVirusScanStatusInput.CoverLetter(jobId.toInt())
            DocumentType.SELECTION_CRITERIA, DocumentType.SELECTION_CRITERIA_WRITTEN -> GetSelectedDocumentVirusScanStatusInput.SelectionCriteria
        }
        processDocumentVirusScanStatus(getSelectedDocumentVirusScanStatus(input))
    }
}
