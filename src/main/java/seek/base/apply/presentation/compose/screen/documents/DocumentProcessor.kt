package seek.base.apply.presentation.compose.screen.documents

import java.util.UUID
import seek.base.documents.domain.model.DocumentType

/**
 * The apply flow's work on its documents: uploading a picked file (its new document's id back),
 * and handling a chosen or just uploaded document.
 */
interface DocumentProcessor {
    suspend fun uploadFile(jobId: String, fileUri: String, documentType: DocumentType): UUID

    suspend fun processResumeUpload(documentId: UUID)

    suspend fun processResume(documentId: UUID)

    suspend fun processDocument(documentId: UUID, documentType: DocumentType)
}
