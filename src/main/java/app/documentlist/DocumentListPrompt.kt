/*
 * Lists the parcelable dialogs the document list can show, so a prompt can be kept in the
 * parcelable UI state.
 */
package app.documentlist

import android.os.Parcelable
import apply.documents.SelectableDocument
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.documents.domain.model.DocumentType

sealed class DocumentListPrompt : Parcelable {

    /**
     * Carries the document type together with the reason the upload failed.
     */
    @Parcelize
    data class UploadErrorPrompt(val documentType: DocumentType, val errorReason: ErrorReason) : DocumentListPrompt()

    /**
     * Holds the file document that the delete prompt is about.
     */
    @Parcelize
    data class DeletePrompt(val fileDocument: SelectableDocument.FileDocumentItem) : DocumentListPrompt()

    @Parcelize
    data object PendingResumePrompt : DocumentListPrompt()

    @Parcelize
    data class StandardErrorPrompt(val errorReason: ErrorReason) : DocumentListPrompt()
}
