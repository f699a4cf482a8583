/*
 * Connects the documents step to navigation through one route, "applyDocuments", whose arguments
 * are DocumentsRouteArgs. Its view model is resolved from the current ViewModelStoreOwner within
 * the given Koin scope. Render hands the state and the emit callback to SelectDocumentsView
 * unchanged. The step's tracking name comes from ApplyStep.Documents.
 */
package seek.base.apply.presentation.apply.screen.documents

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.viewmodel.ViewModelHelper
import apply.documents.DocumentsState
import apply.documents.DocumentsUiEvent
import org.koin.core.scope.Scope as ComponentScope
import org.koin.viewmodel.defaultExtras
import seek.base.apply.presentation.apply.screen.documents.views.SelectDocumentsView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import steps.ApplyStep

/**
 * The apply flow's documents step: the resumes and cover letters to send, uploads, and the check
 * of the choice before going on.
 */
class DocumentsScreen : MviScreen<DocumentsState, DocumentsUiEvent, DocumentsNavigation>() {
    override val routes: List<NavigationRoute<DocumentsRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = ApplyStep.Documents.trackingName

    @Composable
    override fun resolveViewModel(scope: ComponentScope): DocumentsViewModel {
        // Fails with IllegalStateException when composed without a ViewModelStoreOwner in scope.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The view model lives in the owner's store, so it lasts as long as that owner. The
        // default extras supply what is needed to build the SavedStateHandle, from which
        // DocumentsViewModel reads its route arguments.
        return ViewModelHelper.resolveViewModel(DocumentsViewModel::class, owner.viewModelStore, null, defaultExtras(owner), null, scope, null)
    }

    @Composable
    override fun Render(state: DocumentsState, emit: (DocumentsUiEvent) -> Unit) {
        SelectDocumentsView(model = state, onEvent = emit)
    }

    companion object {
        /**
         * Kept in the companion so the view model can read its arguments through
         * DocumentsScreen.route.getArgs.
         */
        val route = navigationRoute("applyDocuments", DocumentsRouteArgs::class, DefaultNavigationTransitionSet())
    }
}
