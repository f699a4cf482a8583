package documentlist

import documents.Document
import java.util.UUID
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType

/**
 * What a document list shows: the [documents] of one [documentType] offered for the job [jobId]
 * (the host keeps them current), with the document and flow a DocumentAction reports back and why
 * the right-to-work picker was opened, if it was.
 */
data class DocumentListArgs(
    val jobId: String,
    val documentType: DocumentType,
    val trackingContext: TrackingContext,
    val documents: List<Document> = emptyList(),
    val documentId: UUID? = null,
    val flowId: String? = null,
    val rightToWorkLaunchReason: String? = null,
)
