package seek.base.search.presentation.form.locations.compose

import navigation.template.RouteArgs
import seek.base.search.domain.model.SearchFormFilterOrigin

/**
 * The location the field held when the location screen opened, and which form opened it.
 */
data class SearchFormLocationRouteArgs(
    val locationInput: String,
    val origin: SearchFormFilterOrigin,
) : RouteArgs
