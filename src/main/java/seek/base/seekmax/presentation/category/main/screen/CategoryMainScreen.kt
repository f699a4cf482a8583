/*
 * Defines the category main screen: Koin supplies CategoryMainViewModel in the given scope, and
 * Render passes the TabScreenState and CategoryMainEvent callback to CategoryMainView. Its one
 * route is made through NavigationResultRouteFactory, so it carries a results type as well as
 * arguments.
 */
package seek.base.seekmax.presentation.category.main.screen

import androidx.compose.runtime.Composable
import categorymain.CategoryMainEffect
import categorymain.CategoryMainEvent
import app.tabs.ui.TabScreenState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.NavigationResultRouteFactory
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class CategoryMainScreen : MviScreen<TabScreenState, CategoryMainEvent, CategoryMainEffect>() {
    /**
     * A fixed tracking name read inside composition.
     */
    override val screenTrackingName: String
        @Composable get() = "seekmax category"

    /**
     * Lists only the companion route, the same instance getRoute() returns.
     */
    override val routes: List<NavigationRouteWithResults<CategoryMainRouteArgs, CategoryMainResults>> =
        listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): CategoryMainViewModel {
        return koinViewModel<CategoryMainViewModel>(scope = scope)
    }

    @Composable
    override fun Render(state: TabScreenState, emit: (CategoryMainEvent) -> Unit) {
        CategoryMainView(state, emit)
    }

    companion object {
        /**
         * Created once with the companion; CategoryMainResults::class declares the type of result
         * this route can return, alongside the argument class and default transitions.
         */
        private val route: NavigationRouteWithResults<CategoryMainRouteArgs, CategoryMainResults> =
            NavigationResultRouteFactory
                .create(
                    "seekmax_category",
                    CategoryMainRouteArgs::class,
                    CategoryMainResults::class,
                    DefaultNavigationTransitionSet(),
                )

        /**
         * The [NavigationRouteWithResults] for this screen.
         */
        fun getRoute() = route
    }
}
