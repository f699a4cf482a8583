package seek.base.apply.presentation.apply.screen.documents

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType

/**
 * Route arguments of the written document editor: the job applied for, the type of the document
 * written and the tracking context.
 */
data class WrittenDocumentRouteArgs(
    val jobId: String,
    val documentType: DocumentType,
    val trackingContext: TrackingContext,
) : RouteArgs
