/*
 * Connects the job market insight screen to MVI navigation. It registers one route with no
 * transition animation and fetches its view model from the current ViewModelStoreOwner within the
 * given Koin scope. It then renders each InsightState through JobMarketInsightView. System back is
 * turned into a CloseTapped action, so back presses go through the same action stream as other
 * input.
 */
package seek.base.home.presentation.compose.screen.insight

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras

class JobMarketInsightScreen : MviScreen<InsightState, InsightAction, InsightNavigation>() {
    companion object {
        val route =
            navigationRoute<JobMarketInsightRouteArgs>("job-market-insight", NoneNavigationTransitionSet())
    }

    /**
     * Exposes the single companion route, the only route this screen lists.
     */
    override val routes: List<NavigationRoute<JobMarketInsightRouteArgs>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: ComponentScope): JobMarketInsightViewModel {
        // Fails with an IllegalStateException when composed without a ViewModelStoreOwner, since
        // there is no store to hold the view model.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(owner)
        // Resolves the view model from the owner's store within the given scope
        return ViewModelHelper.resolveViewModel(
            JobMarketInsightViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
    }

    override val screenTrackingName: String @Composable get() = "market insights"

    @Composable
    override fun Render(state: InsightState, emit: (InsightAction) -> Unit) {
        BackHandler { emit(InsightAction.CloseTapped) }
        JobMarketInsightView(state, emit)
    }
}
