/*
 * Carries role and location ids plus display names for the insight route.
 */
package seek.base.home.presentation.compose.screen.insight

import navigation.template.RouteArgs

data class JobMarketInsightRouteArgs(
    val roleId: String,
    val locationId: String,
    val roleName: String,
    val location: String,
) : RouteArgs
