package seek.base.seekmax.presentation.thread.main.screen

import navigation.template.RouteArgs
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet

/**
 * The arguments of a community thread's screen: the thread, where it was opened from, its place
 * in the list it was opened from, whether from the Home tab, and whether its comments show first.
 */
data class ThreadMainRouteArgs(
    val threadId: String,
    val requestOrigin: String,
    val listingPosition: Int,
    val fromHome: Boolean,
    val scrollToComments: Boolean,
) : RouteArgs {
    /** The route of the thread's screen carrying these arguments. */
    val navRoute: String
        get() = NavigationRoute("seek_max_thread_contents", ThreadMainRouteArgs::class, DefaultNavigationTransitionSet()).createRoute(this)
}
