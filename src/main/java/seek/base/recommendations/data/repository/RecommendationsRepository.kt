/*
 * Holds the latest recommendations in a MutableStateFlow. get serves the held value or fetches,
 * stream emits once a value exists, and refresh always fetches. fetch queries with the app
 * locale's zone and language tag plus the device time zone id. It turns Apollo failures into
 * DomainException and stores the mapped result.
 */
package seek.base.recommendations.data.repository

import app.recommendations.mapping.toRecommendations
import app.recommendations.mapping.toRecommendationsResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.recommendations.data.graphql.RecommendationsQuery
import seek.base.recommendations.domain.model.Recommendations

/**
 * The signed-in candidate's recommended jobs (Recommendations), kept after each fetch.
 */
class RecommendationsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<Recommendations> {

    /**
     * Null until the first successful fetch; a failed fetch leaves the previous value in place.
     */
    private val recommendations = MutableStateFlow<Recommendations?>(null)

    override suspend fun get(): Recommendations = recommendations.value ?: fetch()

    /**
     * Because this is a StateFlow, a refetched value equal to the current one is not emitted
     * again.
     */
    override suspend fun stream(): Flow<Recommendations> = recommendations.filterNotNull()

    override suspend fun refresh() {
        fetch()
    }

    private suspend fun fetch(): Recommendations {
        val locale = getAppLocale()
        val response = try {
            graphqlClient.query(RecommendationsQuery(locale.country.seekZone, locale.languageTag, TimeZone.getDefault().id)).first()
        } catch (e: ApolloNetworkException) {
            // ApolloNetworkException extends ApolloException, so it must be caught first to yield
            // NoNetwork rather than Errored.
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        // The held value is written only after both mapping steps succeed.
        return data.toRecommendationsResponse().toRecommendations().also { recommendations.value = it }
    }
}
