package seek.base.seekmax.presentation.category.main.screen

import navigation.template.RouteArgs
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.seekmax.presentation.model.category.CategoryTabs

/**
 * The arguments of a category group's screen: the group and the tab it opens on.
 */
data class CategoryMainRouteArgs(
    val categoryGroupId: String,
    val categoryTab: CategoryTabs = CategoryTabs.VIDEOS,
) : RouteArgs {
    /** The route of the group's screen carrying these arguments. */
    val navRoute: String
        get() = NavigationRoute("seekmax_category", CategoryMainRouteArgs::class, DefaultNavigationTransitionSet()).createRoute(this)
}
