/*
 * Defines the closed set of events a document list component receives as MviEvent values. Nested
 * sealed classes group include choices, upload actions and resume actions, so a handler can match
 * a whole group or a single case exhaustively, and each case carries only the values its handling
 * needs.
 */
package app.documentlist

import app.resume.alert.ResumeAlert
import apply.documents.SelectableDocument
import java.util.UUID
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.documents.domain.model.DocumentType

sealed class DocumentIntent : MviEvent {

    data object DismissDialogPressed : DocumentIntent()
    data object ToastDismissed : DocumentIntent()

    data class EditWrittenTextPressed(val documentType: DocumentType) : DocumentIntent()

    /**
     * All three choices have the same fields, so the subclass itself records which option was
     * picked; documentId may be null.
     */
    sealed class IncludeDocumentChoice : DocumentIntent() {
        data class Written(val documentType: DocumentType, val documentId: UUID?) : IncludeDocumentChoice()
        data class File(val documentType: DocumentType, val documentId: UUID?) : IncludeDocumentChoice()
        data class DoNotIncludeDocument(val documentType: DocumentType, val documentId: UUID?) : IncludeDocumentChoice()
    }

    sealed class UploadAction : DocumentIntent() {
        data class CancelUploadPressed(val documentType: DocumentType) : UploadAction()
        /**
         * localFileUri is nullable, so a retry can arrive without a local file reference.
         */
        data class RetryUploadPressed(val documentType: DocumentType, val localFileUri: String?) : UploadAction()
        data class UploadFailedNoticeViewed(val documentType: DocumentType, val title: String, val message: String) : UploadAction()
    }

    sealed class ResumeAction : DocumentIntent() {
        data object SelectSensitiveInformationInfo : ResumeAction()
        data object DismissSensitiveInformationSheet : ResumeAction()
        data class ResumeOverFlowPressed(val fileDocument: SelectableDocument.FileDocumentItem) : ResumeAction()
        data object OverflowSheetDisplayed : ResumeAction()
        data object OverflowSheetDismiss : ResumeAction()
        data class ResumeDownloadPressed(val fileDocument: SelectableDocument.FileDocumentItem) : ResumeAction()
        data class ResumeDeletePressed(val fileDocument: SelectableDocument.FileDocumentItem) : ResumeAction()
        data object ResumeDeleteDialogDisplayed : ResumeAction()
        /**
         * Unlike the pressed events, which carry a whole FileDocumentItem, deletion carries only
         * the resume's UUID.
         */
        data class DeleteResume(val resumeId: UUID) : ResumeAction()

        data class AlertViewed(val alertViewedProperties: ResumeAlert) : ResumeAction()
    }
}
