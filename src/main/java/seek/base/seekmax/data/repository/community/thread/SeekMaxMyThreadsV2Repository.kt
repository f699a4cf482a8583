/*
 * Keeps the signed-in user's thread summaries in one in-memory state flow that is filled page by
 * page from a GraphQL query and patched by deltas. refresh fetches one page and merges it with the
 * summaries already held. update sends each delta kind to its own transform of the collection.
 * stream returns the flow itself. A collector started at construction resets the cache to the
 * empty collection whenever the auth provider reports a logged-out state.
 */
package seek.base.seekmax.data.repository.community.thread

import authstate.isAuthenticated
import authstate.isLoggedIn
import authstate.isLoggedOut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import java.time.ZoneId
import repository.ThreadRepository
import seek.base.common.coroutines.launchSafely
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SeekMaxMyThreadsV2Query
import seek.base.seekmax.domain.model.ThreadSummariesCollection
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import threaddelta.ThreadDelta
import app.social.thread.ThreadPost as ThreadUpdate
import seekmax.threadmapping.toMyThreads
import threadsummaries.applyCounts
import threadsummaries.applyList
import threadsummaries.applyMembership
import threadsummaries.applyUpdate
import threadsummaries.updateFrom

class SeekMaxMyThreadsV2Repository(
    applicationScope: CoroutineScope,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
) : ThreadRepository<ThreadDelta> {
    companion object {
        /**
         * Shared empty collection, used both as the starting value and as the value restored on
         * logout.
         */
        private val emptyCollection = ThreadSummariesCollection.empty()
    }

    /**
     * Single holder of the collection; every change goes through update, which reruns its lambda
     * if another writer got in first, so concurrent deltas and refreshes don't overwrite each
     * other.
     */
    private val threadsState = MutableStateFlow(emptyCollection)

    init {
        // Collects auth states for as long as applicationScope lives, so the logout reset keeps
        // working after construction.
        applicationScope.launchSafely {
            withSeekDispatcher {
                getSeekMaxAuthProvider()
                    .collect { auth ->
                        // if logged out, clear the cache in local data
                        if (auth.isLoggedOut()) threadsState.update { emptyCollection }
                    }
            }
        }
    }

    private fun applyThreadUpdate(threadUpdate: ThreadUpdate) {
        threadsState.update { collection ->
            collection.applyUpdate(threadUpdate)
        }
    }

    private fun applyCountsDelta(delta: ThreadDelta.Counts) {
        threadsState.update { collection ->
            collection.applyCounts(delta.counts)
        }
    }

    private fun applyMembershipDelta(delta: ThreadDelta.Membership) {
        threadsState.update { collection ->
            val id = delta.threadId
            val membership = delta.membership
            val flag = delta.flag
            collection.applyMembership(id, membership, flag)
        }
    }

    private fun applyListDelta(delta: ThreadDelta.Listing) {
        threadsState.update { collection ->
            collection.applyList(delta)
        }
    }

    override suspend fun refresh(param: RepositoryParam) = withSeekDispatcher {
        val locale = getAppLocale()
        // Only page params are accepted; any other param type throws IllegalArgumentException
        // before any network call.
        val pageParam = requireNotNull(param as? RepositoryParam.Page) { "invalid param type, expected as type T" }
        val page = pageParam.page
        val seekZone = locale.country.seekZone
        // Suspends until the auth state is known, so hasLearningProfile is never read from a
        // not-yet-loaded state.
        val rawAuth = getSeekMaxAuthProvider()
            .first { auth -> auth.isAuthenticated }
        // The page value is sent as the cursor, with a fixed page size of 10 and the device's
        // default time zone id.
        val query = SeekMaxMyThreadsV2Query(
            zone = seekZone,
            cursor = page,
            pageSize = 10,
            locale = locale.languageTag,
            timezone = ZoneId.systemDefault().id,
            hasLearningProfile = rawAuth.isLoggedIn(),
        )
        // A response without data fails requireNotNull and throws out of refresh; otherwise
        // updateFrom merges the new page into the current summaries inside one atomic update.
        graphqlClient.query(query = query)
            .logGraphqlResponse(SeekMaxMyThreadsV2Query.Data::class) { it }
            .map { response ->
                requireNotNull(response.data?.toMyThreads(false)) {
                    "Response has no errors and data elements are null"
                }
            }
            .collect { newCollection ->
                threadsState.update { collection ->
                    newCollection.updateFrom(page, collection.threadSummaries)
                }
            }
    }

    /**
     * Routes each delta kind to the matching transform, and each of these replaces the collection
     * in a single atomic step.
     */
    override suspend fun update(delta: ThreadDelta) = withSeekDispatcher {
        when (delta) {
            is ThreadDelta.Listing -> applyListDelta(delta)
            is ThreadDelta.Counts -> applyCountsDelta(delta)
            is ThreadDelta.Update -> applyThreadUpdate(delta.threadUpdate)
            is ThreadDelta.Membership -> applyMembershipDelta(delta)
        }
    }

    /**
     * Returns the live state flow, so a collector gets the current collection at once and then
     * every later change.
     */
    override suspend fun stream() = withSeekDispatcher {
        threadsState
    }
}
