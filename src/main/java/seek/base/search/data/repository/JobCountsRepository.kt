/*
 * Holds job counts per classification id in a state flow. refresh builds a JobSearchV6QueryInput
 * from the map param and the app locale, sends JobCounts once, and replaces the held counts.
 * stream returns that same flow, so collectors see an empty map until a refresh succeeds, then
 * each new result. A failed refresh throws before the assignment and leaves the previous counts in
 * place.
 */
package seek.base.search.data.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.JobSearchV6QueryInput
import seek.base.search.data.graphql.JobCountsQuery

/**
 * Job counts per classification id for the search form's current search: refresh (with a MapParam
 * of SearchParamsDomainModel.toMap()) fetches them with JobCounts, leaving the classification
 * filter out so every classification is counted; stream follows the last counts.
 */
internal class JobCountsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<Map<Int, Int>> {

    /**
     * Starts empty.
     */
    private val counts = MutableStateFlow<Map<Int, Int>>(emptyMap())

    /**
     * Every call returns the same flow.
     */
    override suspend fun stream(): Flow<Map<Int, Int>> = counts

    override suspend fun refresh(param: RepositoryParam) = withSeekDispatcher {
        // Any other param type throws IllegalArgumentException.
        require(param is RepositoryParam.MapParam<*, *>) { "invalid param type, expected as type T" }
        // Keys become strings with toString. Later entries win on duplicates.
        val params = param.value.entries.associate { (key, value) -> key.toString() to value }
        val appLocale = getAppLocale()
        // Each filter value is checked with as? and wrapped with presentIfNotNull, so a missing or
        // wrongly typed value is left Absent rather than sent as null. The List casts check only
        // that the value is a List, not its elements. For workType and workArrangement, "0"
        // entries are removed and an empty result counts as absent: ["0","242"] becomes ["242"],
        // while ["0"] becomes Absent. salaryType is passed through without a type check.
        @Suppress("UNCHECKED_CAST")
        val input = JobSearchV6QueryInput(
            keywords = Optional.presentIfNotNull(params["keywords"] as? String),
            where = Optional.presentIfNotNull(params["where"] as? String),
            workType = Optional.presentIfNotNull((params["workType"] as? List<Any>)?.filter { it != "0" }?.ifEmpty { null }),
            workArrangement = Optional.presentIfNotNull((params["workArrangement"] as? List<Any>)?.filter { it != "0" }?.ifEmpty { null }),
            salaryRange = Optional.presentIfNotNull(params["salaryRange"] as? String),
            salaryType = Optional.presentIfNotNull(params["salaryType"]),
            locale = appLocale.languageTag,
            siteKey = appLocale.country.countryCode,
        )
        val response = try {
            // first() takes the first emission and stops collecting.
            graphqlClient.query(JobCountsQuery(input)).first()
        } catch (e: ApolloNetworkException) {
            // Only network failures become NoNetwork; other exceptions propagate unchanged.
            throw DomainException(ErrorReason.NoNetwork)
        }
        // A response with no data becomes an Errored domain failure.
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        // A facet whose id is not an integer is dropped: facet "1200" with count 35 becomes 1200
        // to 35, while "abc" is skipped. toMap keeps the last count for a repeated id. A missing
        // jobCountsV6 or classification list stores an empty map, replacing the previous counts.
        counts.value = data.jobCountsV6?.classification.orEmpty()
            .mapNotNull { facet -> facet.facet.toIntOrNull()?.let { it to facet.count } }
            .toMap()
    }
}
