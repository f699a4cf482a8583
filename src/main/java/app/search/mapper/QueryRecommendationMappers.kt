/*
 * Turns GraphQL query recommendation items into QueryRecommendation domain models, parsing each
 * item's search query string into SearchParamsDomainModel through toSearchParams.
 */
package app.search.mapper

import android.net.Uri
import app.text.nullIfBlank
import seek.base.search.data.graphql.QueryRecommendationsQuery
import seek.base.search.domain.model.QueryRecommendation
import seek.base.search.domain.model.SearchType
import seek.base.search.domain.model.results.SearchParamsDomainModel

fun List<QueryRecommendationsQuery.Item>?.toQueryRecommendations(): List<QueryRecommendation> {
    if (this.isNullOrEmpty()) return emptyList()

    // The id is the item's position in the input list, so ids keep gaps where items are dropped;
    // e.g. if item 1 has no keyword, the result holds ids 0 and 2.
    return mapIndexed { queryRecommendationIndex, searchQueryStringAndParameters ->
        val searchParamModel =
            (searchQueryStringAndParameters.searchQueryString as? String)
                ?.let { toSearchParams(it) } ?: SearchParamsDomainModel()

        // Only the first parameter typed keywords is used, and its values are joined with spaces.
        val keyword =
            searchQueryStringAndParameters.parameters
                .firstOrNull { it.type == "keywords" }?.value?.joinToString(" ")

        val filterParameters =
            searchQueryStringAndParameters.parameters.filter {
                it.type != "keywords"
            }

        // Items without a keyword become null and are filtered out; values of the other parameters
        // are joined with bullets, and a blank result becomes null.
        if (keyword.isNullOrEmpty()) null else
            QueryRecommendation(
                id = queryRecommendationIndex,
                keyword = keyword,
                filtersDescription = filterParameters.flatMap { it.value }
                    .joinToString(" • ")
                    .nullIfBlank(),
                searchParamsDomainModel = searchParamModel.copy(
                    source = SearchType.Suggestions,
                )
            )
    }.filterNotNull()
}

/**
 * Prefixing ? lets Uri.parse read the string as a query, so keywords=nurse&worktype=a&worktype=b
 * gives keywords nurse and workType [a, b].
 */
fun toSearchParams(queryString: String): SearchParamsDomainModel =
    Uri.parse("?$queryString").let {
        SearchParamsDomainModel(
            keywords = it.getQueryParameter("keywords"),
            where = it.getQueryParameter("where"),
            workType = it.parseQueryList("worktype"),
            workArrangement = it.parseQueryList("workarrangement"),
            salaryrange = it.getQueryParameter("salaryrange"),
            salarytype = it.getQueryParameter("salarytype"),
        )
    }

/**
 * Returns null rather than an empty list when the parameter is absent.
 */
private fun Uri.parseQueryList(param: String) =
    getQueryParameters(param).takeUnless { it.isEmpty() }
