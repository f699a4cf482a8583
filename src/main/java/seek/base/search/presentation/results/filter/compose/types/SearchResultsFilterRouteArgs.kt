/*
 * Route arguments for the filter screen: a granular location search flag and first location.
 */
package seek.base.search.presentation.results.filter.compose.types

import navigation.template.RouteArgs

data class SearchResultsFilterRouteArgs(
    val granularLocationSearch: Boolean,
    val firstLocation: String,
) : RouteArgs
