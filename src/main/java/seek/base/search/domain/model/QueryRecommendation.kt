/*
 * One recommended query: numeric id, keyword, optional filter summary, and the search parameters
 * it runs.
 */
package seek.base.search.domain.model

import seek.base.search.domain.model.results.SearchParamsDomainModel

data class QueryRecommendation(
    val id: Int,
    val keyword: String,
    val filtersDescription: String?,
    val searchParamsDomainModel: SearchParamsDomainModel
)
