/*
 * Turns each DocumentUploadCallbacks event into one nullable DocumentUploadPrompt passed to a
 * single listener, so a screen only has to track the current prompt. Errors and the resume limit
 * become ErrorPrompt, upload requests become UploadPrompt, and dismissal sends null to clear it.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import seek.base.common.exception.DomainException
import seek.base.documents.domain.model.DocumentType

interface DocumentUploadDetailsListener {
    fun onDetails(details: DocumentUploadPrompt?)

    object DocumentUploadCallbacksFactory {
        fun createCallbacks(listener: DocumentUploadDetailsListener) =
            object : DocumentUploadCallbacks {
                // Only the exception's errorReason is kept, paired with the document type.
                override fun onError(documentType: DocumentType, error: DomainException) =
                    listener.onDetails(
                        DocumentUploadPrompt.ErrorPrompt(
                            DocumentUploadError.Error(
                                documentType,
                                error.errorReason
                            )
                        )
                    )

                override fun onUploadPrompt(documentType: DocumentType) =
                    listener.onDetails(DocumentUploadPrompt.UploadPrompt(documentType))

                // Always reports a fixed limit of 10, since this callback carries no limit of its
                // own.
                override fun onMaxResumeLimit() =
                    listener.onDetails(DocumentUploadPrompt.ErrorPrompt(
                        DocumentUploadError.MaxResumeLimitError(10))
                    )

                override fun onDismiss() = listener.onDetails(null)
            }
    }
}
