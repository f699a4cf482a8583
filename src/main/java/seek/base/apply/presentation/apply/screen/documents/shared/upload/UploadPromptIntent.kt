/*
 * Lists the user actions that an upload prompt sends to its MVI component: picking a file,
 * uploading, viewing failure or requirement prompts, and dismissing.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import android.net.Uri
import apply.documents.SelectableDocument
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.documents.domain.model.DocumentType

sealed class UploadPromptIntent : MviEvent {

    data class PickerFilePressed(
        val documentType: DocumentType,
        val fileUri: Uri,
    ) : UploadPromptIntent()

    data class UploadPressed(
        val documentType: DocumentType,
        val documents: List<SelectableDocument>?
    ) : UploadPromptIntent()

    /**
     * Reports the title and message of the failure notice that was shown, together with its
     * document type.
     */
    data class UploadFailedNoticeViewed(
        val documentType: DocumentType,
        val title: String,
        val message: String
    ) : UploadPromptIntent()

    /**
     * Holds no data, so a single object serves for every dismissal.
     */
    data object DismissPrompt : UploadPromptIntent()

    data class UploadRequirementsPromptViewed(val documentType: DocumentType) : UploadPromptIntent()

    data class UploadRequirementsPromptUploadPressed(val documentType: DocumentType) : UploadPromptIntent()
}
