/*
 * Defines the document list's navigation actions; the only one opens the written document editor
 * for a job.
 */
package app.documentlist

import androidx.navigation.NavController
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentRouteArgs
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentScreen
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.documents.domain.model.DocumentType

internal sealed class DocumentListNavigation : NavigationAction {

    /**
     * The fields are private, so only navigate reads them, when it builds the route.
     */
    data class OpenWrittenTextEditor(
        private val jobId: String,
        private val documentType: DocumentType,
        private val trackingContext: TrackingContext,
    ) : DocumentListNavigation() {
        /**
         * Wraps the three values in WrittenDocumentRouteArgs, builds the editor route from them
         * and navigates there.
         */
        override fun navigate(navController: NavController) =
            navController.navigate(
                WrittenDocumentScreen.route.createRoute(WrittenDocumentRouteArgs(jobId, documentType, trackingContext))
            )
    }
}
