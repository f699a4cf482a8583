/*
 * Defines a screen whose view model comes from Koin in the caller's scope and whose UI is drawn by
 * handing CategoryState and the CategoryEvent callback straight to CategoryGroupListView.
 */
package seek.base.seekmax.presentation.category.list.screen

import androidx.compose.runtime.Composable
import app.category.mvi.CategoryAction
import app.category.mvi.CategoryEvent
import app.category.mvi.CategoryState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class CategoryGroupListScreen : MviScreen<CategoryState, CategoryEvent, CategoryAction>() {
    /**
     * Holds the single companion route, so routes and getRoute() expose the same instance.
     */
    override val routes: List<NavigationRoute<CategoryGroupListRouteArgs>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): CategoryGroupListViewModel {
        return koinViewModel<CategoryGroupListViewModel>(scope = scope)
    }

    @Composable
    override fun Render(state: CategoryState, emit: (CategoryEvent) -> Unit) {
        CategoryGroupListView(state, emit)
    }

    /**
     * Always false; this screen shows no bottom bar.
     */
    override val hasBottomBar: Boolean
        get() = false

    companion object {
        /**
         * Built once when the companion is initialised, pairing the route name with its argument
         * class and default transitions.
         */
        private val route: NavigationRoute<CategoryGroupListRouteArgs> = navigationRoute(
            "seek_max_category_group_list",
            CategoryGroupListRouteArgs::class,
            DefaultNavigationTransitionSet(),
        )

        /**
         * The [NavigationRoute] for this screen.
         */
        fun getRoute() = route
    }
}
