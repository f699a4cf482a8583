package seek.base.apply.presentation.compose.screen.documents.shared.upload.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import apply.documents.SelectableDocument
import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent
import seek.base.core.presentation.R
import seek.base.documents.domain.model.DocumentType
import seek.braid.compose.components.BraidButton
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant

/**
 * Button for one document type; a press sends an UploadPressed with that type and the given
 * document list, passed through unchanged, even when null.
 */
@Composable
fun DocumentUploadButtonView(
    documentType: DocumentType,
    documents: List<SelectableDocument>?,
    uploadPressed: (UploadPromptIntent.UploadPressed) -> Unit,
) {
    // The test tag appends documentType's string form, so buttons for different types get distinct
    // tags.
    BraidButton(
        text = stringResource(R.string.btn_upload),
        variant = ButtonVariant.Transparent,
        tone = ButtonTone.FormAccent,
        onClick = {
            uploadPressed(UploadPromptIntent.UploadPressed(documentType, documents))
        },
        testTag = "document_upload_button_${documentType}"
    )
}
