/*
 * Holds the nullable route string that is passed as the arguments for this screen's navigation
 * route.
 */
package seek.base.onboarding.presentation.screen.jobtitle

import navigation.template.RouteArgs

data class JobTitleRouteArgs(val route: String?) : RouteArgs
