/*
 * Registers one "editDocuments" navigation route that carries EditDocumentsRouteArgs, and renders
 * the screen by passing the MVI state and event emitter to EditDocumentsView. The view model is
 * resolved through Koin against the current ViewModelStoreOwner. The screen's tracking name is
 * read from that resolved view model, so the name follows the document type in the route
 * arguments.
 */
package seek.base.apply.presentation.apply.screen.editdocuments

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import documents.upload.mvi.NavigationEvent
import documents.upload.mvi.UiEvent
import documents.upload.mvi.UiState
import seek.base.apply.presentation.apply.screen.editdocuments.types.EditDocumentsRouteArgs
import seek.base.apply.presentation.apply.screen.editdocuments.views.EditDocumentsView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import app.viewmodel.ViewModelHelper
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras

class EditDocumentsScreen : MviScreen<UiState, UiEvent, NavigationEvent>() {

    companion object {
        /**
         * Built once in the companion so routes and getRoute return the same object; the view
         * model reads its arguments through getRoute, so both sides agree on the route name and
         * argument class.
         */
        private val route: NavigationRoute<EditDocumentsRouteArgs> =
            navigationRoute("editDocuments", EditDocumentsRouteArgs::class, DefaultNavigationTransitionSet())

        fun getRoute(): NavigationRoute<EditDocumentsRouteArgs> {
            return route
        }
    }

    override val routes: List<NavigationRoute<EditDocumentsRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        /**
         * The getter is composable because resolving the view model needs the composition-local
         * store owner and the current Koin scope.
         */
        @Composable
        get() = resolveViewModel(currentKoinScope()).trackingName

    @Composable
    override fun Render(state: UiState, emit: (UiEvent) -> Unit) {
        EditDocumentsView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: ComponentScope): EditDocumentsViewModel {
        // Composing this screen outside any ViewModelStoreOwner throws IllegalStateException with
        // this message instead of continuing with null.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(owner)
        // Resolution uses the owner's view model store, its default extras and the Koin scope
        // passed in; the remaining slots are left null.
        return ViewModelHelper.resolveViewModel(
            EditDocumentsViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }
}
