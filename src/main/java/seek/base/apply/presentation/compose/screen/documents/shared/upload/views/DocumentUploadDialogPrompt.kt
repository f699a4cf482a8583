package seek.base.apply.presentation.compose.screen.documents.shared.upload.views

import androidx.compose.runtime.Composable
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPromptView
import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent

/**
 * The upload prompt of a documents list (asked to upload, or an upload's failure notice); nothing
 * shows while [prompt] is null.
 */
@Composable
fun DocumentUploadDialogPrompt(prompt: DocumentUploadPrompt?, emit: (UploadPromptIntent) -> Unit) {
    DocumentUploadPromptView(prompt, emit)
}
