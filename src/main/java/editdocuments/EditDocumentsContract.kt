package editdocuments

import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType

/**
 * What the edit-documents list shows: the documents of one [documentType] for the job [jobId],
 * why the right-to-work picker was opened, and the upload prompt when one is up.
 */
object EditDocumentsContract {
    data class State(
        val jobId: String,
        val documentType: DocumentType,
        val trackingContext: TrackingContext,
        val rightToWorkLaunchReason: String? = null,
        val uploadDialogState: DocumentUploadPrompt? = null,
    )
}
