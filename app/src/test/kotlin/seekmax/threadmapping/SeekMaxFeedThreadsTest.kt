/*
 * Starts the app server once for the class, then sends thread queries through the GraphqlClient
 * taken from Koin. Each edge's thread summary fragment is mapped with mapThreadSummary, or a whole
 * page with toMoreThreads. The paging test feeds the cursor returned by one page into the next
 * query. An inline JSON response, parsed with the query's own parser, checks how absent personal
 * data, an unrecognised group and a bad attachment URL map. The last test calls
 * CalreMex.applyChange directly, with no server.
 */
package seekmax.threadmapping

import appserver.AppServer
import calremex.applyChange
import com.apollographql.apollo3.api.parseJsonResponse
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.GraphqlClient
import seek.base.seekmax.data.graphql.MoreSeekMaxThreadsQuery
import seek.base.seekmax.data.graphql.SeekMaxFeedThreadsQuery
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * The community thread feed against the stand-in server: the feed query is sent through the app's
 * GraphQL client and each thread mapped to the list model; then the rules the mapping and the like
 * and comment counters rest on.
 */
@RunWith(RobolectricTestRunner::class)
class SeekMaxFeedThreadsTest {

    companion object {
        /**
         * Assigned once before any test runs. Attachment URLs are expected to start with it.
         */
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = AppServer.start(0)
        }
    }

    /**
     * Looked up from the Koin container on every call.
     */
    private fun client(): GraphqlClient = KoinJavaComponent.get(GraphqlClient::class.java)

    private fun query(hasLearningProfile: Boolean) = SeekMaxFeedThreadsQuery(
        locale = "en-AU", timezone = "Australia/Melbourne", hasLearningProfile = hasLearningProfile, zone = "anz-1"
    )

    @Test
    fun feedThreadsLoadFromTheServerNewestFirst() = runBlocking {
        val response = client().execute(query(hasLearningProfile = true)).single()
        // followed = false is passed for every thread here. The profile-less test shows the flag
        // reaching a topic group.
        val threads = response.data!!.seekMaxFeedThreads!!.edges!!.map {
            it.node.content.threadSummaryFragment.mapThreadSummary(followed = false)
        }

        // The mapped list keeps the order in which the server returns the threads.
        assertEquals(listOf("th-2", "th-1", "th-3"), threads.map { it.id })
        val poll = threads[0].poll!!
        // The first poll option is voted by the user and the second is not. The total carries both
        // its count and its label.
        assertEquals(listOf(true, false), poll.options.map { it.isVotedByUser })
        assertEquals(CalreMex(41, "41"), poll.voteCount)
        // This thread's category group is expected to map to CategoryGroup.Local with its name.
        assertEquals("Melbourne tech", (threads[0].category.group as CategoryGroup.Local).name)
        assertEquals(true, threads[0].liked)
        assertEquals(CalreMex(9, "9"), threads[0].socialData.comments)
        assertEquals(listOf(SeekMaxGroup.EXPERT), threads[2].author.groups)
        // The third thread's single attachment URI is resolved against the server base.
        assertEquals("$base/assets/threads/th-3.png", threads[2].attachments!!.single().uri.toString())
    }

    @Test
    fun moreThreadsArePagedByCursor() = runBlocking {
        // Queries one page starting at the given cursor and maps it. The cursor it returns is
        // where the next page starts.
        suspend fun page(cursor: Int) =
            client().execute(MoreSeekMaxThreadsQuery("en-AU", cursor, 2, "Australia/Melbourne", false, "anz-1"))
                .single().data!!.toMoreThreads(followed = false)

        val first = page(0)
        assertEquals(listOf("th-2", "th-1"), first.threadSummaries.map { it.id })
        // Trace: page(0) gives th-2 and th-1 with cursor 2, a next page and a total of 3. page(2)
        // gives only th-3 and no next page.
        assertEquals(2, first.cursor)
        assertTrue(first.hasNextPage)
        assertEquals(3, first.totalAmount)
        val last = page(first.cursor)
        assertEquals(listOf("th-3"), last.threadSummaries.map { it.id })
        assertEquals(false, last.hasNextPage)
    }

    @Test
    fun withoutLearningProfileNoPersonalisedStateIsMapped() {
        // Parses inline JSON with no server. The author's learningProfile is null and the only
        // group has the typename SeekMaxOther.
        val fragment = query(hasLearningProfile = false).parseJsonResponse(
            """{"data":{"seekMaxFeedThreads":{"edges":[{"node":{"content":{"__typename":"SeekMaxThread",""" +
                """"id":"t","description":"d","categoryGroup":{"__typename":"AldaRelGroupTopic","groupId":"g",""" +
                """"categoryId":"c","name":"Topic","memberCount":{"count":2,"label":"2"},"categoryCode":"X"},""" +
                """"author":{"id":"a","learningProfileHashCode":1,"learningProfile":null,"groups":[{"__typename":"SeekMaxOther"}]},""" +
                """"attachments":[{"url":"not a url"}],"exactSocialData":{"likeCount":{"count":1,"label":"1"},""" +
                """"commentAndReplyCount":{"count":0,"label":"0"}},"creationDate":{"shortLabel":"1d ago"},"pollV3":null,""" +
                """"keywordTags":null}}}]}}}"""
        ).data!!.seekMaxFeedThreads!!.edges!!.single().node.content.threadSummaryFragment

        val thread = fragment.mapThreadSummary(followed = true)

        // The JSON has no personal fields, so liked and hasUnreadPosts stay null rather than
        // false.
        assertNull(thread.liked)
        assertNull(thread.hasUnreadPosts)
        // The SeekMaxOther group is dropped, leaving the author with no groups.
        assertTrue(thread.author.groups.isEmpty())
        // The attachment "not a url" is dropped, leaving an empty but non-null list.
        assertTrue(thread.attachments!!.isEmpty())
        // A topic group takes its followed flag from the followed argument passed to the mapper.
        assertEquals(true, (thread.category.group as CategoryGroup.Topic).followed)
    }

    @Test
    fun countersStepUpToOneThousandAndNeverBelowZero() {
        // Trace: 999 plus one is 1000, relabelled "1K"; 1000 plus one is 1001, still "1K"; 0 minus
        // one stays 0; 1000 minus one is 999, labelled "999".
        assertEquals(CalreMex(1000, "1K"), CalreMex(999, "999").applyChange(add = true))
        assertEquals(CalreMex(1001, "1K"), CalreMex(1000, "1K").applyChange(add = true))
        assertEquals(CalreMex(0, "0"), CalreMex(0, "0").applyChange(add = false))
        assertEquals(CalreMex(999, "999"), CalreMex(1000, "1K").applyChange(add = false))
    }
}
