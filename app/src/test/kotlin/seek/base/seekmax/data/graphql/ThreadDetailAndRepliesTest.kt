/*
 * Sends the community's GraphQL queries and mutations straight through a GraphqlClient, with no
 * screen, and checks the data that comes back. It covers pinned threads, th-1's comments with
 * their authors, social counts and per-viewer details, replies and their refusals, and the domain
 * mapping toCommentDetail. Signed-out reads use the client from Koin's GlobalContext, and
 * signed-in ones use the client signIn returns. detail is the shared read of a thread's first
 * page, with hasLearningProfile following signedIn, so the same query returns the personalised
 * fields only when signed in.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.Platform
import seek.base.jobs.ScreenTestSupport.signIn
import comment.mapper.toCommentDetail
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.SeekMaxGroup

/**
 * The community's pinned threads, a thread's detail with its comments (CommentDetailFragmentV2) and
 * a reply to a comment, against the stand-in's threads; a comment as the domain maps it.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadDetailAndRepliesTest {

    /**
     * Cursor 0 and page size 10 read the first page, which holds both of th-1's comments;
     * runBlocking lets both plain tests and runBlocking tests call it.
     */
    private fun detail(client: GraphqlClient, threadId: String, signedIn: Boolean) = runBlocking {
        client.query(
            LegacyThreadDetailQuery(zone = "anz-1", threadId = threadId, timezone = "Australia/Melbourne", locale = "en-AU", cursor = 0,
                pageSize = 10, hasLearningProfile = signedIn, platform = Optional.Present(Platform.ANDROID), languageCode = "en")
        ).first()
    }

    @Test
    fun pinnedThreadsAreTheStoresPinnedOnes() = runBlocking {
        // maxSize allows up to five threads, yet only the pay-rise thread may come back, so
        // unpinned threads must not appear in the list.
        val response = GlobalContext.get().get<GraphqlClient>()
            .query(PinnedSeekMaxThreadsQuery(zone = "anz-1", maxSize = 5, locale = "en-AU", timezone = "Australia/Melbourne", hasLearningProfile = false))
            .first()

        // A null errors list means the query resolved without GraphQL errors before data!! is
        // read.
        assertNull(response.errors)
        assertEquals(listOf("How do you ask for a pay rise after a year?"),
            response.data!!.pinnedSeekMaxThreads.map { it.threadSummaryFragment.description })
    }

    @Test
    fun aThreadsDetailShowsItsCommentsWithTheirAuthors() {
        val response = detail(GlobalContext.get().get(), "th-1", signedIn = false)

        assertNull(response.errors)
        val thread = response.data!!.seekMaxThreadV2!!.onSeekMaxThreadV2!!
        assertEquals("How do you ask for a pay rise after a year?", thread.description)
        // mapNotNull drops any edge whose node is not a SeekMaxCommentV2; th-1 must still give
        // cm-1 then cm-2, in that order.
        val comments = thread.comments.edges.mapNotNull { it.node.onSeekMaxCommentV2?.commentDetailFragmentV2 }
        assertEquals(listOf("cm-1", "cm-2"), comments.map { it.id })
        val first = comments.first()
        assertEquals("Priya", first.author.learningProfile!!.firstName)
        assertEquals("Engineering Manager", first.author.learningProfile!!.jobTitle)
        // single() requires exactly one group on the coach, and it must be the KOL expert variant.
        assertEquals("Career coach", first.author.groups.single().onSeekMaxKOLExpert!!.description)
        assertEquals(4, first.exactSocialData.likeCount.count)
        // Signed out, personalisedDetails is null, which is why the signed-in tests pass
        // hasLearningProfile true before reading it with !!.
        assertNull(first.personalisedDetails)
    }

    @Test
    fun aReplyIsAddedToTheCommentAndCountedInItsReplies() = runBlocking {
        val client = signIn()
        // Re-reads cm-1's replyCount on each call, so the test compares the count before and after
        // the mutation rather than against a fixed number.
        fun replies() = detail(client, "th-1", signedIn = true).data!!.seekMaxThreadV2!!.onSeekMaxThreadV2!!.comments.edges
            .mapNotNull { it.node.onSeekMaxCommentV2?.commentDetailFragmentV2 }.first { it.id == "cm-1" }.exactSocialData.replyCount.count
        val before = replies()

        val result = client.mutate(
            CreateSeekMaxReplyLegacyMutation(zone = "anz-1", locale = "en-AU", content = "Thanks, that worked!", timezone = "Australia/Melbourne", commentId = "cm-1")
        ).first().data!!.createSeekMaxReply

        val reply = result.onCreateSeekMaxReplySuccess!!.reply
        assertEquals("Thanks, that worked!", reply.content)
        // The reply's author is the signed-in candidate, Alex, not Priya, who wrote cm-1.
        assertEquals("Alex", reply.author.learningProfile!!.firstName)
        assertEquals(before + 1, replies())
    }

    @Test
    fun anEmptyReplyOrAnUnknownCommentIsRefused() = runBlocking {
        val client = signIn()
        // Passes the mutation's arguments by position, in the order the named call above uses:
        // zone, locale, content, timezone, commentId.
        fun reply(content: String, commentId: String) = runBlocking {
            client.mutate(CreateSeekMaxReplyLegacyMutation("anz-1", "en-AU", content, "Australia/Melbourne", commentId)).first()
                .data!!.createSeekMaxReply.onCreateSeekMaxReplyFailure!!.error.message
        }

        // A single space is refused as empty, so whitespace alone does not count as content.
        assertEquals("A reply can't be empty.", reply(" ", "cm-1"))
        // cm-404 is not a comment of th-1, and it is answered with a failure result rather than a
        // GraphQL error.
        assertEquals("This comment is no longer available.", reply("Hello", "cm-404"))
    }

    @Test
    fun aCommentOfTheSignedInCandidateIsMarkedAsTheirs() {
        val comments = detail(signIn(), "th-1", signedIn = true)
            .data!!.seekMaxThreadV2!!.onSeekMaxThreadV2!!.comments.edges.mapNotNull { it.node.onSeekMaxCommentV2?.commentDetailFragmentV2 }

        // Signed in, cm-1 belongs to another author and cm-2 to the viewer, and neither starts out
        // liked.
        assertEquals(listOf(false, true), comments.map { it.personalisedDetails!!.isAuthor })
        assertTrue(comments.all { it.personalisedDetails!!.likedV3 == false })
    }

    @Test
    fun aCommentMapsToTheDomainsCommentWithOnlyExpertGroupsAndTheViewersOwnership() {
        // The cast keeps only the Comment variant; mapNotNull drops a null mapping, but any other
        // CommentDetail subtype would fail the cast.
        fun mapped(signedIn: Boolean) = detail(if (signedIn) signIn() else GlobalContext.get().get(), "th-1", signedIn)
            .data!!.seekMaxThreadV2!!.onSeekMaxThreadV2!!.comments.edges
            .mapNotNull { it.node.onSeekMaxCommentV2?.commentDetailFragmentV2?.toCommentDetail() as CommentDetail.Comment? }

        val signedOut = mapped(signedIn = false)
        // Without personalisedDetails, isSelf is false for both comments, including cm-2, which
        // the signed-in read marks as the viewer's own.
        assertEquals(listOf(false, false), signedOut.map { it.author.isSelf })
        // Destructuring takes the first two mapped comments, cm-1 (the coach's) then cm-2 (the
        // viewer's).
        val (coach, own) = mapped(signedIn = true)
        // The coach's KOL expert group maps to EXPERT, while the viewer's own comment maps with no
        // groups and not liked.
        assertEquals(listOf(SeekMaxGroup.EXPERT), coach.author.groups)
        assertEquals(4, coach.socialData.likeCount.count)
        assertEquals("Priya", coach.author.learningProfile!!.firstName)
        assertTrue(own.author.isSelf && own.author.groups.isEmpty() && !own.isLiked)
    }
}
