package seek.base.apply.domain.usecase.documents

import java.util.UUID
import seek.base.apply.data.repository.ApplyDocumentUploadRepository
import seek.base.documents.domain.model.DocumentType

/**
 * Uploads a picked file as the application's document of its type (a cover letter, selection
 * criteria) and chooses it; returns its id.
 */
class UploadApplyDocument(
    private val applyDocumentUploadRepository: ApplyDocumentUploadRepository,
    private val selections: ApplicationDocumentSelections,
) {
    suspend operator fun invoke(fileUri: String, documentType: DocumentType): UUID {
        val document = applyDocumentUploadRepository.upload(fileUri, documentType)
        selections.upload(documentType, document)
        return document.guid!!
    }
}
