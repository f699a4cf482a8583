package seek.base.core.presentation.compose.navigation

import navigation.template.RouteArgs
import seek.base.core.presentation.compose.navigation.transition.NavigationTransitionSet

/**
 * A route whose screen takes no arguments; navigate to it with [createRoute].
 */
class ScreenDestinationWithoutParams(
    name: String,
    transitionSet: NavigationTransitionSet,
) : NavigationRoute<RouteArgs>(name, RouteArgs::class, transitionSet) {

    fun createRoute(): String = name
}
