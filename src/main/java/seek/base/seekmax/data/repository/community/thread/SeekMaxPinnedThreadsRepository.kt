/*
 * Reads the pinned community threads from the server on every call, with nothing cached. get needs
 * no param. It waits for a loaded auth state, then sends the app locale, the device time zone, the
 * maxSize limit and whether the viewer is logged in. It maps the first response's data to thread
 * posts marked as not followed.
 */
package seek.base.seekmax.data.repository.community.thread

import app.social.thread.ThreadPost
import authstate.isLoaded
import authstate.isLoggedIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import java.time.ZoneId
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.PinnedSeekMaxThreadsQuery
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seekmax.threadmapping.toPinnedThreads

/**
 * The community's pinned (featured) threads, at most [maxSize], fresh from the server on each read.
 */
class SeekMaxPinnedThreadsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val maxSize: Int = 5,
) : Repository<List<ThreadPost>> {

    override suspend fun get(): List<ThreadPost> = withSeekDispatcher {
        val locale = getAppLocale()
        // Suspends until the auth provider emits a loaded state, so the logged-in flag is not
        // taken from a state still loading.
        val seekMaxAuthState = getSeekMaxAuthProvider().first { it.isLoaded() }
        // maxSize, 5 by default, is sent as the query's limit. Null data in the response throws
        // IllegalArgumentException.
        graphqlClient.execute(
            PinnedSeekMaxThreadsQuery(
                zone = locale.country.seekZone,
                maxSize = maxSize,
                locale = locale.languageTag,
                timezone = ZoneId.systemDefault().id,
                hasLearningProfile = seekMaxAuthState.isLoggedIn(),
            )
        )
            .logGraphqlResponse(PinnedSeekMaxThreadsQuery.Data::class) { it }
            .map { response ->
                response.data?.toPinnedThreads(followed = false)
                    ?: throw IllegalArgumentException("Response has no errors and data elements are null")
            }
            .first()
    }
}
