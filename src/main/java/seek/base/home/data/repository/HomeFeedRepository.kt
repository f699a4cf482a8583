/*
 * Runs one CareerFeed query per fetch and keeps the mapped result in a state flow. stream emits
 * nothing until a first fetch succeeds, and then emits every later result. A network failure
 * becomes DomainException(NoNetwork), and a response without data becomes
 * DomainException(Errored). Any other exception passes through unchanged.
 */
package seek.base.home.data.repository

import app.homefeed.mapping.toHomeFeedRecommendationsItem
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.CareerFeedComponent
import seek.base.home.data.graphql.CareerFeedQuery
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem

/**
 * The home feed's recommendations component, fetched with CareerFeed for the app's zone and language
 * and kept in memory; get answers the kept feed, refresh fetches it again. The visitor id is one per
 * repository, so the server sees the same visitor across refreshes.
 */
class HomeFeedRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<HomeFeedRecommendationsItem> {

    private val visitorId = UUID.randomUUID().toString()
    /**
     * Stays null until a fetch succeeds, and stream's filterNotNull hides that null, so collectors
     * wait for the first feed.
     */
    private val feed = MutableStateFlow<HomeFeedRecommendationsItem?>(null)

    /**
     * A failed fetch throws before feed is written, so the kept value stays null and the next get
     * tries the network again.
     */
    override suspend fun get(): HomeFeedRecommendationsItem = feed.value ?: fetch()

    override suspend fun stream(): Flow<HomeFeedRecommendationsItem> = feed.filterNotNull()

    override suspend fun refresh() {
        fetch()
    }

    private suspend fun fetch(): HomeFeedRecommendationsItem = withSeekDispatcher {
        val locale = getAppLocale()
        val query = CareerFeedQuery(
            zone = locale.country.seekZone,
            visitorId = visitorId,
            timezone = TimeZone.getDefault().id,
            locale = locale.languageTag,
            components = CareerFeedComponent.knownValues().toList(),
            feedbackReasonsEnabled = true,
            aldaNiaEnabled = false,
            experiments = emptyList(),
        )
        // first() takes only the first response the query flow emits. Only ApolloNetworkException
        // is mapped here, so other exceptions from the client reach the caller as they are.
        val response = try {
            graphqlClient.query(query).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        }
        // A response with no data counts as an error, whatever else it carries.
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        // Each fetch passes a fresh random UUID to the mapping. The state flow is written only
        // after mapping succeeds, which also sends the new feed to stream's collectors.
        data.toHomeFeedRecommendationsItem(UUID.randomUUID(), jobAISummariesExperiment = "")
            .also { feed.value = it }
    }
}
