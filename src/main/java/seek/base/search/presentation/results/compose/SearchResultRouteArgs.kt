/*
 * Holds the navigation arguments for search results; type, origin and tracking context are
 * required, while country code and URI default to null.
 */
package seek.base.search.presentation.results.compose

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.search.domain.model.SearchType

data class SearchResultRouteArgs(
  val searchType: SearchType,
  val searchOrigin: String,
  val trackingContext: TrackingContext,
  val countryCode: String? = null,
  val uri: String? = null,
) : RouteArgs
