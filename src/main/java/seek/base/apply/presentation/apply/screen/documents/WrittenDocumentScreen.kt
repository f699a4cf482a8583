/*
 * Registers the written document editor as an MVI screen on the route "applyWrittenDocument",
 * whose arguments are WrittenDocumentRouteArgs. It resolves its view model from the current
 * ViewModelStoreOwner within the given scope. Render passes the state and the emit callback to
 * WrittenDocumentView. The typealias at the end gives the same class a second name.
 */
package seek.base.apply.presentation.apply.screen.documents

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.viewmodel.ViewModelHelper
import documents.upload.mvi.NavigationEvent
import org.koin.core.scope.Scope as ComponentScope
import org.koin.viewmodel.defaultExtras
import seek.base.apply.presentation.apply.screen.documents.views.WrittenDocumentView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * The written document editor: a cover letter (or selection criteria) written in the app for the
 * application under way.
 */
class WrittenDocumentScreen : MviScreen<WrittenDocumentState, WrittenDocumentEvent, NavigationEvent>() {
    override val routes: List<NavigationRoute<WrittenDocumentRouteArgs>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: ComponentScope): WrittenDocumentViewModel {
        // Throws IllegalStateException with this message when no owner is in scope.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model lives in the owner's store and gets its SavedStateHandle from the default
        // extras.
        return ViewModelHelper.resolveViewModel(WrittenDocumentViewModel::class, owner.viewModelStore, null, defaultExtras(owner), null, scope, null)
    }

    @Composable
    override fun Render(state: WrittenDocumentState, emit: (WrittenDocumentEvent) -> Unit) {
        WrittenDocumentView(state, emit)
    }

    companion object {
        /**
         * WrittenDocumentViewModel reads its arguments through this companion route.
         */
        val route = navigationRoute("applyWrittenDocument", WrittenDocumentRouteArgs::class, DefaultNavigationTransitionSet())
    }
}

/**
 * The written document editor as the apply module scopes its definitions.
 */
typealias WrittenDocumentsComponent = WrittenDocumentScreen
