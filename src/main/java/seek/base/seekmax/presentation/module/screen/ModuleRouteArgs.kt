package seek.base.seekmax.presentation.module.screen

import navigation.template.RouteArgs
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet

/**
 * The arguments of a learning module's screen: the module, where it was opened from, its place in
 * the list it was opened from and the recommendation model that listed it.
 */
data class ModuleRouteArgs(
    val id: String,
    val actionOrigin: String,
    val listingPosition: Int,
    val recommendationModel: String?,
) : RouteArgs {
    /** The route of the module's screen carrying these arguments. */
    val navRoute: String
        get() = NavigationRoute("seek_max_module_contents", ModuleRouteArgs::class, DefaultNavigationTransitionSet()).createRoute(this)
}
