package seek.base.search.presentation.form.keywords.compose

import navigation.template.RouteArgs
import seek.base.search.domain.model.SearchFormFilterOrigin

/**
 * The keywords the field held when the keywords screen opened, and which form opened it.
 */
data class SearchFormKeywordRouteArgs(
    val keywordInput: String,
    val origin: SearchFormFilterOrigin,
) : RouteArgs
