/*
 * Models the documents step as either a loading placeholder or a loaded snapshot holding the job's
 * selectable resumes, cover letters, optional selection criteria, validation errors, dialog or
 * upload prompt details and verifications, all parcelable for saving and restoring.
 */
package apply.documents

import kotlinx.parcelize.Parcelize
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import app.verification.VerificationItem

sealed class DocumentsState : MviComponent2 {
    @Parcelize
    data object Loading : DocumentsState()

    /**
     * Only jobId, resumes, coverLetters and trackingContext lack defaults, so callers must supply
     * just those; a null selectionCriterias stays distinct from an empty list.
     */
    @Parcelize
    data class Data(
        val jobId: String,
        val resumes: List<SelectableDocument>,
        val coverLetters: List<SelectableDocument>,
        val selectionCriterias: List<SelectableDocument>? = null,
        val requiredVerifications: List<VerificationItem> = emptyList(), val validationErrors: List<DocumentsValidation.ValidationError> = emptyList(),
        val documentDialogDetails: DocumentDialogDetails? = null,
        val documentUploadDialogDetails: DocumentUploadPrompt? = null,
        val requiredVerificationState: VerificationItem? = null,
        val trackingContext: TrackingContext,
    ) : DocumentsState()
}
