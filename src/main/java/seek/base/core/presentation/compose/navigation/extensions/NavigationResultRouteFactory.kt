/*
 * Gives callers a single object to call when building a route that takes arguments and returns
 * results.
 */
package seek.base.core.presentation.compose.navigation.extensions

import kotlin.reflect.KClass
import navigation.template.RouteArgs
import navigation.transitions.NavigationTransitions
import navresult.NavigationResult
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet

/**
 * Builds the route of a screen that takes [clazz] arguments and hands [resultsClass] results back.
 */
object NavigationResultRouteFactory {

    /**
     * Delegates to the results overload of navigationRoute, so baseRoute becomes the route name,
     * arguments travel by key like any NavigationRoute, and results are read back through
     * SavedStateResults.
     */
    fun <Args : RouteArgs, Results : NavigationResult> create(
        baseRoute: String,
        clazz: KClass<Args>,
        resultsClass: KClass<Results>,
        transitionSet: NavigationTransitions = DefaultNavigationTransitionSet(),
    ): NavigationRouteWithResults<Args, Results> = navigationRoute(baseRoute, clazz, resultsClass, transitionSet)
}
