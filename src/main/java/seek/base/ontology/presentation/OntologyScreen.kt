package seek.base.ontology.presentation

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.createNavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class OntologyScreen : MviScreen<OntologyComponentState, OntologyEvent, OntologyNavigation>() {

    /**
     * Built once per instance from the companion route, so getRoutes returns the same list.
     */
    private val routes: List<NavigationRoute<OntologyRouteArgs, OntologyResults>> = listOf(route)

    override fun getRoutes(): List<NavigationRoute<OntologyRouteArgs, OntologyResults>> = routes

    @Composable
    override fun resolveViewModel(scope: Scope): OntologyViewModel {
        // The ViewModel comes from the Koin scope passed in.
        return koinViewModel<OntologyViewModel>(scope = scope)
    }

    override val screenTrackingName: String
        @Composable get() = "ontology_suggest_edit"

    @Composable
    override fun Render(state: OntologyComponentState, emit: (OntologyEvent) -> Unit) {
        OntologyView(state, emit)
    }

    companion object {

        /**
         * Route named "ontology" that takes OntologyRouteArgs, returns OntologyResults and uses
         * the none transition set.
         */
        val route: NavigationRoute<OntologyRouteArgs, OntologyResults> = createNavigationRoute(
            "ontology",
            OntologyRouteArgs::class,
            OntologyResults::class,
            NoneNavigationTransitionSet()
        )
    }
}
