/*
 * Holds the optional route string passed as arguments to the job location route.
 */
package seek.base.onboarding.presentation.screen.joblocation

import navigation.template.RouteArgs

data class JobLocationRouteArgs(val route: String?) : RouteArgs
