package notifications

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.descriptions
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The Career tab's recent activity lists the signed-in candidate's notifications from the stand-in,
 * newest first, the unread one marked; pressing it reads it and opens the thread its link names.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest {

    @Test
    fun recentActivityListsTheCandidatesNotifications_andOneOpensItsThreadOnceRead() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Career, null))
        val tab = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()
        idleUntil { "Recent activity" in descriptions(tab) }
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
    }
}
