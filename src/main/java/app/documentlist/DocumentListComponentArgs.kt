/*
 * Bundles the job ID, selectable documents, document type and tracking context a document list
 * component is created with.
 */
package app.documentlist

import apply.documents.SelectableDocument
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType

internal data class DocumentListComponentArgs(
    val jobId: String,
    val documents: List<SelectableDocument>,
    val documentType: DocumentType,
    val trackingContext: TrackingContext,
)
