/*
 * Hosts the ontology picker as an MVI screen. It exposes one route that takes OntologyRouteArgs
 * and returns OntologyResults, resolves OntologyViewModel from Koin in the given scope, and
 * renders state through OntologyView, passing along the emit callback for OntologyEvents. The
 * route lives in the companion, so it exists before any screen instance does.
 */
package seek.base.ontology.presentation

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class OntologyScreen : MviScreen<OntologyComponentState, OntologyEvent, OntologyNavigation>() {

    /**
     * Built once per instance from the companion route, so routes returns the same list.
     */
    override val routes: List<NavigationRouteWithResults<OntologyRouteArgs, OntologyResults>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): OntologyViewModel {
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
         * Registered under the path "ontology" with no transition animation. Its args and results
         * are bound by class.
         */
        val route: NavigationRouteWithResults<OntologyRouteArgs, OntologyResults> = navigationRoute(
            "ontology",
            OntologyRouteArgs::class,
            OntologyResults::class,
            NoneNavigationTransitionSet()
        )
    }
}
