/*
 * Declares the events an upload flow reports: an error for a document type, an upload request, a
 * reached resume limit, or dismissal.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import seek.base.common.exception.DomainException
import seek.base.documents.domain.model.DocumentType

interface DocumentUploadCallbacks {
    fun onError(documentType: DocumentType, error: DomainException)
    fun onUploadPrompt(documentType: DocumentType)
    fun onMaxResumeLimit()
    fun onDismiss()
}
