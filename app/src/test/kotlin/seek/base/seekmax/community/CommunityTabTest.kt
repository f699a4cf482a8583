package seek.base.seekmax.community

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.Platform
import seek.base.seekmax.data.graphql.LegacyThreadDetailQuery
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.settle
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.type
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The Career tab's community, signed in, against the stand-in: its pinned threads as the featured
 * section, then the other threads newest first; a thread opens with its comments, its like is
 * stored, so is its report sent from the report screen (a second report is turned down), and so is
 * a reply to a comment written on the reply screen (an empty one is turned down).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the threads below the hub's toolbar and tabs
class CommunityTabTest {

    @After
    fun tearDown() = settle()

    @Test
    fun theCommunityTabShowsThePinnedThreadsThenTheOthers() {
        val activity = openCommunity()
        val pinned = "How do you ask for a pay rise after a year?"
        val startup = "Which is better for a first Android job: a startup or a bank?"
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Featured", pinned, "More threads", startup)))
        assertEquals(shown.toString(), 1, shown.count { it == pinned })
    }

    @Test
    fun aThreadOpensWithItsComments_andItsLikeIsStored() {
        val activity = openCommunity()
        click(activity, "How do you ask for a pay rise after a year?")
        val thread = startNext(activity)
        awaitText(thread, "Bring numbers: what you shipped and what it changed.")
        val expected = listOf("How do you ask for a pay rise after a year?", "Like", "14 likes", "6 comments",
            "Bring numbers: what you shipped and what it changed.")
        assertTrue(texts(thread).toString(), texts(thread).containsAll(expected))
        assertTrue(texts(thread).toString(), texts(thread).any { it.startsWith("Priya · Engineering Manager") })

        click(thread, "Like")
        awaitText(thread, "15 likes")
        val stored = storedThread("th-1")
        assertEquals(true, stored.personalisedDetails!!.likedV3)
        assertEquals(15, stored.exactSocialData.likeCount.count)
        click(thread, "Unlike")
        awaitText(thread, "14 likes")
        assertEquals(false, storedThread("th-1").personalisedDetails!!.likedV3)
    }

    @Test
    fun aThreadReportedOnTheReportScreenIsTaken_andASecondReportIsTurnedDownByModeration() {
        val activity = openCommunity()
        click(activity, "Which is better for a first Android job: a startup or a bank?")
        val thread = startNext(activity)
        awaitText(thread, "Report")
        click(thread, "Report")
        awaitText(thread, "Report this thread to the moderators?")
        click(thread, "Send report")
        awaitText(thread, "Thanks, we will review this thread.")
        assertTrue(texts(thread).toString(), "Send report" !in texts(thread))

        val again = startNext(openCommunity().also { click(it, "Which is better for a first Android job: a startup or a bank?") })
        awaitText(again, "Report")
        click(again, "Report")
        awaitText(again, "Send report")
        click(again, "Send report")
        awaitText(again, "You have already reported this thread.")
        assertTrue(texts(again).toString(), "Send report" in texts(again))
    }

    @Test
    fun aReplyToACommentIsPostedOnTheReplyScreen_andAnEmptyOneIsTurnedDown() {
        val activity = openCommunity()
        click(activity, "How do you ask for a pay rise after a year?")
        val thread = startNext(activity)
        awaitText(thread, "Bring numbers: what you shipped and what it changed.")
        click(thread, "Reply") // the first comment's: the reply screen opens
        awaitText(thread, "Post reply")
        click(thread, "Post reply")
        awaitText(thread, "A reply can't be empty.")
        click(thread, "OK")

        type(thread, "Your reply", "Thanks, I will bring the numbers.")
        click(thread, "Post reply")
        // back on the thread, which shows the reply's count: the second comment has the stand-in's one reply
        idleUntil { texts(thread).count { it == "1 reply" } == 2 && "Post reply" !in texts(thread) }
        val replies = storedThread("th-1").comments.edges.map { it.node.onSeekMaxCommentV2!!.commentDetailFragmentV2 }
        assertEquals(listOf(1, 1), replies.map { it.exactSocialData.replyCount.count })
    }

    private fun storedThread(id: String) = runBlocking {
        GlobalContext.get().get<GraphqlClient>().query(
            LegacyThreadDetailQuery(zone = "anz-1", threadId = id, timezone = "Australia/Melbourne", locale = "en-AU", cursor = 0,
                pageSize = 10, hasLearningProfile = true, platform = Optional.Present(Platform.ANDROID), languageCode = "en")
        ).first().data!!.seekMaxThreadV2!!.onSeekMaxThreadV2!!
    }
}

/** The Career tab's Community tab, opened from the app's start and signed in. */
internal fun openCommunity(): SeekMainActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Career, null))
    val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()
    awaitText(activity, "Community")
    signIn()
    idleUntil { click(activity, "Community"); "More threads" in texts(activity) } // the hub takes a tab once its content is in
    return activity
}

/** The create-thread screen, opened from the community's Start a thread, with its topic chosen on the choose-topic step. */
internal fun startThreadIn(topic: String): Activity {
    val create = startNext(openCommunity().also { click(it, "Start a thread"); idleUntil { shadowOf(it).peekNextStartedActivity() != null } })
    awaitText(create, "Choose a topic")
    click(create, "Choose a topic")
    awaitText(create, topic)
    click(create, topic)
    idleUntil { "Choose a topic" !in texts(create) && "Post thread" in texts(create) }
    return create
}
