package seek.base.search.presentation.form.classifications.compose

import navigation.template.RouteArgs
import seek.base.search.domain.model.SearchFormFilterOrigin

/**
 * Which form opened the classification picker.
 */
data class SearchFormClassificationRouteArgs(
    val origin: SearchFormFilterOrigin,
) : RouteArgs
