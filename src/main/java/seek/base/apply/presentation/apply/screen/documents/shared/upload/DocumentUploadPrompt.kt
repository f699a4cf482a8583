/*
 * Models the prompt now offered to the user: either a request to upload a given document type or a
 * wrapped upload error. Both are Parcelable, so they can be put in a Bundle.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.documents.domain.model.DocumentType

sealed class DocumentUploadPrompt: Parcelable {

    @Parcelize
    data class UploadPrompt(val documentType: DocumentType) : DocumentUploadPrompt()

    @Parcelize
    data class ErrorPrompt(val documentUploadError: DocumentUploadError) : DocumentUploadPrompt()
}
