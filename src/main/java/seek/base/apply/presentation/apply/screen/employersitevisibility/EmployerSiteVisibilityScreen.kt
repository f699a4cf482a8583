/*
 * Connects the employer site visibility route to its view model and draws the visibility page from
 * VisibilityModel. The view model is resolved directly through ViewModelHelper, using the current
 * ViewModelStoreOwner and the given Koin scope. Render wraps everything in a scaffold with a fixed
 * title and a close action that emits Back. Inside it shows the loader, the error screen or the
 * page, depending on the state. The route itself is private and is reached only through getRoute.
 */
package seek.base.apply.presentation.apply.screen.employersitevisibility

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.viewmodel.ViewModelHelper
import org.koin.core.scope.Scope as ComponentScope
import org.koin.viewmodel.defaultExtras
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.employersitevisibility.types.EmployerSiteVisibilityRouteArgs
import seek.base.apply.presentation.apply.screen.employersitevisibility.views.EmployerSiteVisibilityPage
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import visibility.VisibilityEffect
import visibility.VisibilityEvent
import visibility.VisibilityModel

/**
 * The apply flow's employer-site visibility step: the profile's visibility options with the one
 * the application goes out with; close goes back.
 */
class EmployerSiteVisibilityScreen : MviScreen<VisibilityModel, VisibilityEvent, VisibilityEffect>() {

    override val routes: List<NavigationRoute<EmployerSiteVisibilityRouteArgs>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: ComponentScope): EmployerSiteVisibilityViewModel {
        // Throws IllegalStateException with this message when composed without a
        // ViewModelStoreOwner, rather than resolving a view model with no store.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The owner's view model store and default extras are passed together with the Koin scope.
        // The view model is therefore held by that owner's store rather than by this composable.
        return ViewModelHelper.resolveViewModel(
            EmployerSiteVisibilityViewModel::class, owner.viewModelStore, null, defaultExtras(owner), null, scope, null
        )
    }

    @Composable
    override fun Render(state: VisibilityModel, emit: (VisibilityEvent) -> Unit) {
        SeekScaffold(
            title = stringResource(R.string.profile_visibility_screen_title),
            navigationAction = closeAction { emit(VisibilityEvent.Back) },
        ) {
            when (state) {
                is VisibilityModel.Loading -> LoadingFullscreen {
                    // While loading, the last shown state, if there is one, is given as the
                    // loader's content, so the previous page can be drawn during a reload. With no
                    // previous state, only the loader is shown.
                    state.previousState?.let { EmployerSiteVisibilityPage(it, emit) }
                }
                is VisibilityModel.Error -> ErrorFullscreen(state.errorReason)
                is VisibilityModel.VisibilityState -> EmployerSiteVisibilityPage(state, emit)
            }
        }
    }

    companion object {
        /**
         * Private, so callers go through getRoute. The string employerSiteVisibility is the route
         * key.
         */
        private val route: NavigationRoute<EmployerSiteVisibilityRouteArgs> =
            navigationRoute("employerSiteVisibility", EmployerSiteVisibilityRouteArgs::class, DefaultNavigationTransitionSet())

        fun getRoute(): NavigationRoute<EmployerSiteVisibilityRouteArgs> = route
    }
}
