/*
 * Lists the events the upload screen feeds into its MVI component: close, screen shown, and
 * DocumentUpload, which wraps an UploadPromptIntent.
 */
package documents.upload.mvi

import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class UiEvent : MviEvent {
    data object Close : UiEvent()
    data object ScreenDisplayed : UiEvent()
    data class DocumentUpload(
        val documentUploadUiEvent: UploadPromptIntent
    ) : UiEvent()
}
