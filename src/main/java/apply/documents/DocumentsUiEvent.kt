/*
 * Events the documents screen sends into its MVI flow. Upload prompt intents and right-to-work
 * sheet states arrive wrapped, alongside continue, validation, dialog and display signals.
 */
package apply.documents

import app.verification.PageSectionState
import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class DocumentsUiEvent : MviEvent {

    data class DocumentUpload(
        val documentUploadUiEvent: UploadPromptIntent
    ) : DocumentsUiEvent()

    data object ContinuePressed : DocumentsUiEvent()

    /**
     * withErrorDialog is carried with the validation request, so one event type serves validation
     * both with and without an error dialog.
     */
    data class ValidateDocuments(val withErrorDialog: Boolean) : DocumentsUiEvent()

    data object DismissDialogPressed : DocumentsUiEvent()

    data class ValidationPromptViewed(
        val title: String,
        val message: String
    ) : DocumentsUiEvent()

    data class DocumentsVerifyRightToWorkSheet(
        val verifyRightToWorkSheetUiEvent: PageSectionState
    ) : DocumentsUiEvent()

    data object DocumentsDisplayed : DocumentsUiEvent()
}
