/*
 * Bundles the job id, document type and tracking context passed to the edit-documents screen as
 * its route arguments.
 */
package seek.base.apply.presentation.apply.screen.editdocuments.types

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType

data class EditDocumentsRouteArgs(
    val jobId: String,
    val documentType: DocumentType,
    val trackingContext: TrackingContext,
) : RouteArgs
