/*
 * Builds one Documents stream for a job by combining a GetJobApplicationDocuments flow per
 * document type. Selection criteria are included only when GetApplicationDocumentTypes lists them
 * for the job. combine emits once every source has emitted at least once, then again on any
 * source's change, each time carrying the latest list of every type.
 */
package seek.base.apply.presentation.apply.screen.documents

import apply.documents.Documents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import seek.base.apply.domain.usecase.documents.GetApplicationDocumentTypes
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments
import seek.base.apply.domain.usecase.documents.JobApplicationDocumentsInput
import seek.base.documents.domain.model.DocumentType

/**
 * The resumes and cover letters offered for the job with the one chosen of each, and its
 * selection criteria when the job asks for them.
 */
class DocumentStateProcessorImpl(
    private val getApplicationDocumentTypes: GetApplicationDocumentTypes,
    private val getJobApplicationDocuments: GetJobApplicationDocuments,
) : DocumentStateProcessor {

    override suspend fun observe(jobId: String): Flow<Documents> {
        fun documents(documentType: DocumentType) = getJobApplicationDocuments(JobApplicationDocumentsInput(jobId, documentType))
        val resumes = documents(DocumentType.RESUME)
        val coverLetters = documents(DocumentType.COVER_LETTER)
        // The job's document types are checked once, when observe is called. The returned flow
        // keeps whichever shape was chosen then.
        return if (DocumentType.SELECTION_CRITERIA in getApplicationDocumentTypes(jobId.toInt())) {
            combine(resumes, coverLetters, documents(DocumentType.SELECTION_CRITERIA)) { resume, coverLetter, selectionCriteria ->
                Documents(jobId, resume, coverLetter, selectionCriteria)
            }
        } else {
            // Without selection criteria, Documents is built from resumes and cover letters only.
            combine(resumes, coverLetters) { resume, coverLetter -> Documents(jobId, resume, coverLetter) }
        }
    }
}
