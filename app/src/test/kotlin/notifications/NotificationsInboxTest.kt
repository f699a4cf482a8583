package notifications

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.dataOf
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.descriptions
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.seekmax.data.graphql.SignedInSeekMaxUnreadNotificationsCountQuery
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The Career tab's recent activity lists the signed-in candidate's notifications from the stand-in,
 * newest first, the unread one marked; pressing it reads it (on the stand-in too, so it stays read
 * when recent activity opens again) and opens the thread its link names.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest {

    @Test
    fun recentActivityListsTheCandidatesNotifications_andOneOpensItsThreadOnceRead() {
        val client = signIn()
        val tab = openCareerTab()
        assertTrue("1" in texts(tab)) // the badge: one unread
        clickTag(tab, "TEST_TAG_LEARNING_PROFILE")
        val inbox = startNext(tab)

        awaitText(inbox, "Priya replied to your thread")
        assertTrue("1 unread" in texts(inbox))
        assertEquals(
            listOf("P", "Priya replied to your thread", "Negotiating your first salary", "2d", "New",
                "New: Interviews that go well", "A new learning module for you", "5d"),
            texts(inbox).dropWhile { it != "P" },
        )
        click(inbox, "Priya replied to your thread")
        awaitText(inbox, "0 unread")
        assertFalse("New" in texts(inbox))
        awaitText(startNext(inbox), "How do you ask for a pay rise after a year?")

        // the stand-in holds it read: opened again, recent activity and the badge show no unread
        assertEquals(0, runBlocking { client.dataOf(SignedInSeekMaxUnreadNotificationsCountQuery()) }.seekMaxUnreadNotificationsCount!!.count)
        val again = openCareerTab()
        assertFalse("1" in texts(again))
        clickTag(again, "TEST_TAG_LEARNING_PROFILE")
        val reopened = startNext(again)
        awaitText(reopened, "Priya replied to your thread")
        assertTrue("0 unread" in texts(reopened))
        assertFalse("New" in texts(reopened))
    }

    private fun openCareerTab(): SeekMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Career, null))
        return Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()
            .also { tab -> idleUntil { "Recent activity" in descriptions(tab) } }
    }
}
