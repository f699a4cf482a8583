/*
 * Bundles the job id, document type and tracking context that are passed as navigation route
 * arguments.
 */
package seek.base.apply.presentation.compose.screen.editdocuments.types

import navigation.template.RouteArgs as NavArgs
import seek.base.documents.domain.model.DocumentType
import seek.base.core.presentation.tracking.TrackingContext

internal data class EditDocumentsRouteArgs(
    val jobId: String,
    val documentType: DocumentType,
    val trackingContext: TrackingContext
) : NavArgs
