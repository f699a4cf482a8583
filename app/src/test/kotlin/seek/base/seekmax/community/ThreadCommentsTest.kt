/*
 * Drives a thread's detail screen under Robolectric and checks each comment action twice: through
 * the texts the screen shows, and through a fresh LegacyThreadDetailQuery or mutation sent with
 * the GraphqlClient from Koin's GlobalContext. Every test starts from openPayRiseThread, and
 * storedComment reads back the server's copy of one comment in th-1. A like is therefore proven
 * both as drawn and as stored, and a second report is sent past the UI to check the server's
 * refusal.
 */
package seek.base.seekmax.community

import android.app.Activity
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.Platform
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.settle
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.seekmax.data.graphql.LegacyThreadDetailQuery
import seek.base.seekmax.data.graphql.ReportSeekMaxCommentMutation

/**
 * A thread's comments, opened from the Career tab's community, signed in, against the stand-in: a
 * comment's like and unlike are stored with its like count (a like stays when the thread's like is
 * answered after it), and its report, sent from the report screen, is taken (the stand-in then
 * turns a second one down).
 */
@RunWith(RobolectricTestRunner::class)
class ThreadCommentsTest {

    @After
    fun tearDown() = settle()

    /**
     * Opens the community, clicks the pay-rise thread and takes the next started activity; it
     * returns only once a comment's body shows, so the comment list has loaded before any tag is
     * clicked.
     */
    private fun openPayRiseThread(): Activity {
        val activity = openCommunity()
        click(activity, "How do you ask for a pay rise after a year?")
        return startNext(activity).also { awaitText(it, "Bring numbers: what you shipped and what it changed.") }
    }

    @Test
    fun aCommentsLikeAndUnlikeAreStoredWithItsCount() {
        val thread = openPayRiseThread()
        // cm-2 starts at 1 like and not liked by the viewer, so one press must make it 2 and
        // liked; this is checked as a (likedV3, count) pair from the stored comment.
        clickTag(thread, "TEST_TAG_COMMENT_LIKES_COUNT_SOCIAL_ICON_cm-2")
        awaitText(thread, "2 likes")
        assertEquals(true to 2, storedComment("cm-2").let { it.personalisedDetails!!.likedV3 to it.exactSocialData.likeCount.count })
        // Unlike is the liked comment's label here, and 14 likes is the thread's own count, which
        // a comment's like must leave unchanged.
        assertTrue(texts(thread).toString(), "Unlike" in texts(thread) && "14 likes" in texts(thread))

        clickTag(thread, "TEST_TAG_COMMENT_LIKES_COUNT_SOCIAL_ICON_cm-2")
        // The second press unlikes; waiting for every Unlike label to go shows the change was
        // applied before the count of 1 is checked on screen and as stored.
        idleUntil { "Unlike" !in texts(thread) }
        assertTrue(texts(thread).toString(), "1 like" in texts(thread))
        assertEquals(false to 1, storedComment("cm-2").let { it.personalisedDetails!!.likedV3 to it.exactSocialData.likeCount.count })
    }

    @Test
    fun aCommentsLikeStays_whenTheThreadsLikeIsAnsweredAfterIt() {
        val thread = openPayRiseThread()
        // idle = false leaves the like's answer unprocessed on the main looper, so the server can
        // hold the like before the screen shows it.
        clickTag(thread, "TEST_TAG_COMMENT_LIKES_COUNT_SOCIAL_ICON_cm-1", idle = false)
        // Polls up to 100 times, 100 ms apart, so it waits at most about 10 s; if the like never
        // lands, the loop ends quietly and the checks below fail instead.
        for (i in 1..100) if (storedComment("cm-1").personalisedDetails!!.likedV3 == true) break else Thread.sleep(100) // its answer waits on the main looper
        click(thread, "Like") // the thread's, pressed before the comment's like shows
        // The thread goes from 14 to 15 while cm-1 must show 5 (its 4 plus the viewer's), so the
        // thread's later answer has not overwritten the comment's like.
        awaitText(thread, "15 likes")
        assertTrue(texts(thread).toString(), "5 likes" in texts(thread))

        // Unliking cm-1 takes it back to 4 and unliking the thread takes it back to 14, so both
        // end at their starting counts.
        clickTag(thread, "TEST_TAG_COMMENT_LIKES_COUNT_SOCIAL_ICON_cm-1")
        awaitText(thread, "4 likes")
        click(thread, "Unlike")
        awaitText(thread, "14 likes")
    }

    @Test
    fun aCommentReportedOnTheReportScreenIsTaken_andTheStandInTurnsASecondOneDown() {
        val thread = openPayRiseThread()
        // The report tag opens the report screen; its question is awaited before Send report is
        // pressed.
        clickTag(thread, "TEST_TAG_COMMENT_REPORT_cm-2")
        awaitText(thread, "Report this comment to the moderators?")
        click(thread, "Send report")
        awaitText(thread, "Thanks, we will review this comment.")

        // A second report of cm-2 goes straight through the client, bypassing the UI; single()
        // also fails the test if the failure carries no error or more than one.
        val again = runBlocking {
            client().mutate(ReportSeekMaxCommentMutation(commentId = "cm-2", reason = "INAPPROPRIATE", seekZone = "anz-1", locale = "en-AU"))
                .first().data!!.reportSeekMaxComment
        }
        assertEquals("You have already reported this comment.", again.onReportSeekMaxCommentFailure!!.errors.single().message)
    }

    private fun client() = GlobalContext.get().get<GraphqlClient>()

    /**
     * Reads th-1's first page (cursor 0, page size 10) with hasLearningProfile true, as in the
     * signed-in reads where personalisedDetails is present, and picks the comment with [id];
     * single fails if the id is missing or repeated, and each !! fails if the thread or a node is
     * not the V2 type.
     */
    private fun storedComment(id: String) = runBlocking {
        client().query(
            LegacyThreadDetailQuery(zone = "anz-1", threadId = "th-1", timezone = "Australia/Melbourne", locale = "en-AU", cursor = 0,
                pageSize = 10, hasLearningProfile = true, platform = Optional.Present(Platform.ANDROID), languageCode = "en")
        ).first().data!!.seekMaxThreadV2!!.onSeekMaxThreadV2!!.comments.edges
            .map { it.node.onSeekMaxCommentV2!!.commentDetailFragmentV2 }.single { it.id == id }
    }
}
