/*
 * Shows at most one dialog for the upload prompt state and reports each user action back through
 * emit as an UploadPromptIntent. The file picker launcher is registered before the branch on the
 * prompt, so it exists whichever dialog is shown, and also when none is. A picked file comes back
 * as PickerFilePressed with the type the picker was launched for. View events are sent from a
 * LaunchedEffect keyed on the prompt, so each new prompt value is reported once rather than on
 * every recomposition.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.documents.views.titleRes
import seek.base.documents.domain.model.DocumentType
import seek.braid.compose.components.BraidDialog

/**
 * The upload prompt of a documents screen: asked to upload, the file requirements and the button
 * that opens the file picker (the picked file goes to the upload); an upload that failed or the
 * resume limit, its notice.
 */
@Composable
fun DocumentUploadPromptView(prompt: DocumentUploadPrompt?, emit: (UploadPromptIntent) -> Unit) {
    // A null picker result emits nothing. Otherwise the document type and uri it carries go out
    // together.
    val picker = rememberLauncherForActivityResult(FilePickerContract()) { result ->
        result?.let { emit(UploadPromptIntent.PickerFilePressed(it.documentType, it.uri)) }
    }
    when (prompt) {
        // No prompt means no dialog, though the picker above stays registered.
        null -> Unit
        is DocumentUploadPrompt.UploadPrompt -> {
            val documentType = prompt.documentType
            LaunchedEffect(prompt) { emit(UploadPromptIntent.UploadRequirementsPromptViewed(documentType)) }
            // Choosing a file emits three things in order: the press, then DismissPrompt so the
            // dialog closes, then the picker launch. The picker is launched with the document
            // type, so its result can be tied back to that type.
            BraidDialog(
                title = stringResource(R.string.apply_documents_upload_prompt_title, stringResource(documentType.titleRes()).lowercase()),
                positiveActionText = stringResource(R.string.apply_documents_upload_choose_file),
                onDismiss = { emit(UploadPromptIntent.DismissPrompt) },
                message = stringResource(R.string.apply_documents_upload_prompt_message),
                onPositiveAction = {
                    emit(UploadPromptIntent.UploadRequirementsPromptUploadPressed(documentType))
                    emit(UploadPromptIntent.DismissPrompt)
                    picker.launch(FilePickerInput(documentType))
                },
            )
        }
        is DocumentUploadPrompt.ErrorPrompt -> {
            // The resume limit error always maps to RESUME and puts its limit into the message.
            // The generic error names its own document type, in lower case, in the message.
            val (documentType, title, message) = when (val error = prompt.documentUploadError) {
                is DocumentUploadError.MaxResumeLimitError -> Triple(
                    DocumentType.RESUME,
                    stringResource(R.string.profile_resumes_upload_limit_title),
                    stringResource(R.string.profile_resumes_upload_limit_message, error.limit),
                )
                is DocumentUploadError.Error -> Triple(
                    error.documentType,
                    stringResource(R.string.apply_documents_upload_failed_title),
                    stringResource(R.string.apply_documents_upload_failed_message, stringResource(error.documentType.titleRes()).lowercase()),
                )
            }
            // The type, title and message worked out above go into the viewed event, so tracking
            // receives the same text the user sees.
            LaunchedEffect(prompt) { emit(UploadPromptIntent.UploadFailedNoticeViewed(documentType, title, message)) }
            // Unlike the upload dialog, nothing here launches the picker. Dismissing emits
            // DismissPrompt.
            BraidDialog(
                title = title,
                positiveActionText = stringResource(R.string.btn_ok),
                onDismiss = { emit(UploadPromptIntent.DismissPrompt) },
                message = message,
            )
        }
    }
}
