/*
 * Carries one route string as the landing screen's route arguments.
 */
package seek.base.onboarding.presentation.screen.landing

import navigation.template.RouteArgs

public data class LandingRouteArgs(
    val route: String,
) : RouteArgs
