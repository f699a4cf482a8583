/*
 * Carries the one route string that the SeekMax handler forwards to.
 */
package seek.base.seekmax.presentation.screen.bottomnav.seekmax

import navigation.template.RouteArgs

data class SeekMaxRouteArgs(
    val route: String
) : RouteArgs
