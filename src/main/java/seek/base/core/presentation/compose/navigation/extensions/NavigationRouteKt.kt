package seek.base.core.presentation.compose.navigation.extensions

import kotlin.reflect.KClass
import navigation.template.RouteArgs
import navresult.NavigationResult
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.compose.navigation.transition.NavigationTransitionSet

fun <Args : RouteArgs> navigationRoute(
    name: String,
    argsClass: KClass<Args>,
    transitionSet: NavigationTransitionSet = DefaultNavigationTransitionSet(),
): NavigationRoute<Args> = NavigationRoute(name, argsClass, transitionSet)

inline fun <reified Args : RouteArgs> navigationRoute(
    name: String,
    transitionSet: NavigationTransitionSet = DefaultNavigationTransitionSet(),
): NavigationRoute<Args> = NavigationRoute(name, Args::class, transitionSet)

@JvmName("navigationRouteWithResults")
fun <Args : RouteArgs, Results : NavigationResult> navigationRoute(
    name: String,
    argsClass: KClass<Args>,
    resultsClass: KClass<Results>,
    transitionSet: NavigationTransitionSet = DefaultNavigationTransitionSet(),
): NavigationRouteWithResults<Args, Results> = NavigationRouteWithResults(name, argsClass, resultsClass, transitionSet)

@JvmName("navigationRouteWithResultsOf")
inline fun <reified Args : RouteArgs, reified Results : NavigationResult> navigationRoute(
    name: String,
    transitionSet: NavigationTransitionSet = DefaultNavigationTransitionSet(),
): NavigationRouteWithResults<Args, Results> =
    NavigationRouteWithResults(name, Args::class, Results::class, transitionSet)

fun screenDestination(
    name: String,
    transitionSet: NavigationTransitionSet = DefaultNavigationTransitionSet(),
): ScreenDestinationWithoutParams = ScreenDestinationWithoutParams(name, transitionSet)
