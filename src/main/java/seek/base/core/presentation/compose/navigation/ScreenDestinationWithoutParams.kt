package seek.base.core.presentation.compose.navigation

import navigation.template.RouteArgs
import navigation.transitions.NavigationTransitions

/**
 * A route whose screen takes no arguments; navigate to it with [createRoute].
 */
class ScreenDestinationWithoutParams(
    name: String,
    transitionSet: NavigationTransitions,
) : NavigationRoute<RouteArgs>(name, RouteArgs::class, transitionSet) {

    fun createRoute(): String = name
}
