package documentlist

import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.documents.domain.model.DocumentType

/**
 * A document list's state: a load under way ([loadingState], [isLoading]), the notice shown
 * ([isToastVisible]), the upload prompt or failed upload's notice shown ([uploadPrompt]), and the
 * picker's parameters while its dialog is open.
 */
data class DocumentListState(
    val loadingState: DocumentType?,
    val isToastVisible: Boolean,
    val isLoading: Boolean,
    val uploadPrompt: DocumentUploadPrompt? = null,
    val rightToWorkPickerParameters: DocumentType? = null,
)
