package seek.base.seekmax.presentation.search.result.screen

import navigation.template.RouteArgs

/**
 * The words to search learning modules for, and where the search was opened from.
 */
data class SearchResultRouteArgs(
    val query: String,
    val actionOrigin: String,
) : RouteArgs
