package seek.base.seekmax.presentation.search.landing.screen

import navigation.template.RouteArgs
import seek.base.seekmax.presentation.model.SearchResultTabs

/**
 * Where the learning search was opened from (tracked as the action origin) and what it looks
 * through.
 */
data class SearchLandingRouteArgs(
    val actionOrigin: String,
    val targetTab: SearchResultTabs,
) : RouteArgs
