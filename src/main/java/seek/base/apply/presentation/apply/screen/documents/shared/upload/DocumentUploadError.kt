/*
 * Models the two upload failures a prompt can show: an error tied to a document type with its
 * reason, or a reached resume count limit. Both are Parcelable, so they can be put in a Bundle.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.documents.domain.model.DocumentType

sealed class DocumentUploadError: Parcelable {

    @Parcelize
    data class Error(
        val documentType: DocumentType,
        val errorReason: ErrorReason
    ) : DocumentUploadError()

    @Parcelize
    data class MaxResumeLimitError(val limit: Int) : DocumentUploadError()
}
