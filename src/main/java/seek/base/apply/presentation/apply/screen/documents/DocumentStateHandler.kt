package seek.base.apply.presentation.apply.screen.documents

import seek.base.documents.domain.model.DocumentType

/**
 * Keeps the chosen documents' state for the application: attaching one again (re-running its
 * virus scan) when the candidate or a submit asks for it.
 */
interface DocumentStateHandler {
    suspend fun attachDocument(documentToAttach: DocumentType, isUserAttempt: Boolean, jobId: String)
}
