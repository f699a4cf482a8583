/*
 * Keeps a cached list of feed threads that is filled by a GraphQL fetch and then edited locally by
 * thread deltas. refreshQuery builds the query from the app locale, the device time zone and the
 * SeekMax sign-in state, and maps the response to threads marked as not followed. Each delta
 * handler reads the cache, derives a new list and writes it back. The cache is the only state that
 * fetching and local edits share.
 */
package seek.base.seekmax.data.repository.community.thread

import deltas.ThreadDelta
import repositories.ThreadRepository
import authstate.isLoaded
import authstate.isLoggedIn
import app.social.thread.ThreadPost as ThreadUpdate
import mappers.toThreadsTyped
import threadlists.updateThreads
import threadlists.withAddedThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.threading.withSeekDispatcher
import java.time.ZoneId
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.cache.Cache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SeekMaxFeedThreadsQuery
import seek.base.seekmax.data.repository.BaseSynchronousCacheRepository
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

class SeekMaxFeedThreadsRepository(
    applicationScope: CoroutineScope,
    cache: Cache<List<ThreadUpdate>>,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
) : BaseSynchronousCacheRepository<List<ThreadUpdate>>(
    applicationScope = applicationScope,
    cache = cache,
    getSeekMaxAuthProvider = getSeekMaxAuthProvider,
    getAppLocale = getAppLocale
), ThreadRepository<List<ThreadUpdate>> {

    // Initial value to be updated
    override fun fetchValue(): List<ThreadUpdate> = listOf()

    /**
     * Suspends until the auth provider emits a loaded state, so that hasLearningProfile is set
     * from a settled sign-in status. A response with null data fails the returned flow with
     * IllegalArgumentException.
     */
    override suspend fun refreshQuery(): Flow<List<ThreadUpdate>> {
        return withSeekDispatcher {
            val locale = getAppLocale()
            val languageTag = locale.languageTag
            // The time zone comes from the device default, not from the app locale.
            val timeZoneId = ZoneId.systemDefault().id
            val seekZone = locale.country.seekZone
            val seekMaxAuthState = getSeekMaxAuthProvider().first { it.isLoaded() }
            graphqlClient.execute(
                SeekMaxFeedThreadsQuery(
                    locale = languageTag,
                    timezone = timeZoneId,
                    hasLearningProfile = seekMaxAuthState.isLoggedIn(),
                    zone = seekZone
                )
            )
                .logGraphqlResponse(SeekMaxFeedThreadsQuery.Data::class) { it }
                .map { response ->
                    response.data?.toThreadsTyped(followed = false)
                        ?: throw IllegalArgumentException(
                            "Response has no errors and data elements are null"
                        )
                }
        }
    }

    override suspend fun update(delta: ThreadDelta) {
        withSeekDispatcher {
            // Ignored deltas leave the cache untouched.
            when (delta) {
                is ThreadDelta.Added -> addThread(delta)
                is ThreadDelta.Removed -> removeThread(delta)
                is ThreadDelta.Ignored -> Unit
                is ThreadDelta.Updated -> updateThread(delta)
            }
        }
    }

    private suspend fun removeThread(delta: ThreadDelta.Removed) {
        val currentData = loadCache()
        // A null or empty cache is left as it is. A removal that arrives before any threads are
        // cached is therefore dropped.
        if (!currentData.isNullOrEmpty()) {
            // filterNot drops every thread with the matching id. An unknown id writes back an
            // unchanged copy of the list.
            writeCache(currentData.filterNot { it.id == delta.threadId })
        }
    }

    private suspend fun updateThread(delta: ThreadDelta.Updated) {
        val currentData = loadCache()
        if (!currentData.isNullOrEmpty()) {
            // The new comment and like counts for delta.threadId go to updateThreads, and its
            // result replaces the whole cached list.
            writeCache(
                updateThreads(
                    threads = currentData,
                    threadId = delta.threadId,
                    commentCount = delta.commentCount,
                    likeCount = delta.likeCount
                )
            )
        }
    }

    private suspend fun addThread(delta: ThreadDelta.Added) {
        val currentData = loadCache()
        // Uses the same guard as removal, so a thread added while nothing is cached is not stored.
        if (!currentData.isNullOrEmpty()) {
            writeCache(withAddedThread(currentData, delta))
        }
    }
}
