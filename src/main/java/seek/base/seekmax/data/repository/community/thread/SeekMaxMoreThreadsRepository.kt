/*
 * Reads one page of community threads from the server on each call, with nothing cached. get takes
 * the cursor from the param and waits for a loaded auth state. The query uses that state to tell
 * whether the viewer is logged in. get then maps the first response's data to a
 * ThreadSummariesCollection marked as not followed.
 */
package seek.base.seekmax.data.repository.community.thread

import authstate.isLoaded
import authstate.isLoggedIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import java.time.ZoneId
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.MoreSeekMaxThreadsQuery
import seek.base.seekmax.domain.model.ThreadSummariesCollection
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seekmax.threadmapping.toMoreThreads

/**
 * The community's other threads, one page of [pageSize] at a time from the cursor a
 * [RepositoryParam.Page] gives.
 */
class SeekMaxMoreThreadsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val pageSize: Int = 20,
) : Repository<ThreadSummariesCollection> {

    override suspend fun get(param: RepositoryParam): ThreadSummariesCollection = withSeekDispatcher {
        // The param must be a Page, and any other type fails the cast. Its page value is passed
        // straight through as the cursor, so the caller moves on by passing the next cursor.
        val cursor = (param as RepositoryParam.Page).page
        val locale = getAppLocale()
        // Suspends until the auth provider emits a loaded state, so hasLearningProfile is never
        // taken from a state still loading.
        val seekMaxAuthState = getSeekMaxAuthProvider().first { it.isLoaded() }
        // pageSize, 20 by default, sets how many threads one call asks for. Null data in the
        // response throws IllegalArgumentException.
        graphqlClient.execute(
            MoreSeekMaxThreadsQuery(
                locale = locale.languageTag,
                cursor = cursor,
                pageSize = pageSize,
                timezone = ZoneId.systemDefault().id,
                hasLearningProfile = seekMaxAuthState.isLoggedIn(),
                zone = locale.country.seekZone,
            )
        )
            .logGraphqlResponse(MoreSeekMaxThreadsQuery.Data::class) { it }
            .map { response ->
                response.data?.toMoreThreads(followed = false)
                    ?: throw IllegalArgumentException("Response has no errors and data elements are null")
            }
            .first()
    }
}
