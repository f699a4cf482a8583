package editdocuments

import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent

/**
 * What the edit-documents list sends: the upload prompt's result, passed on unchanged.
 */
sealed class RightToWorkPickerAction {
    data class UploadRightToWorkDocument(val intent: UploadPromptIntent) : RightToWorkPickerAction()
}
