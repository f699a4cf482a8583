/*
 * Starts SeekMainActivity under Robolectric with extras that select the My activity bottom tab and
 * its Saved sub-tab, then checks what the tab shows for different sign-in and saved-job states.
 * Each test first sets state (signing in, or saving and unsaving jobs through use cases from Koin)
 * and only then builds the activity, so the first load sees that state. Text is read, awaited and
 * clicked through the ScreenTestSupport helpers. Activities started by a tap are read from the
 * Robolectric shadow's started-activity queue.
 */
package seek.base.myactivity

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.auth.presentation.common.seekauth.SeekAuthActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.myactivity.presentation.compose.MyActivityRouteArgs
import seek.base.myactivity.presentation.compose.MyActivityScreen
import seek.base.myactivity.presentation.compose.MyActivityTab
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The started app's My activity tab, opened on Saved as the app's tab intents ask: signed in through
 * the app, it lists the jobs the candidate saved (on the stand-in server), a tapped job opening its
 * job detail screen, or says there are none; signed out, it offers the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class MyActivityTabTest {

    private fun openSavedTab(): SeekMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The Saved sub-tab goes in as route args written into one Bundle, which is then nested
        // inside the extras built for the My activity tab.
        val extras = Bundle().apply { MyActivityScreen.route.putArgs(MyActivityRouteArgs(MyActivityTab.SAVED), this) }
        val intent = Intent(app, SeekMainActivity::class.java)
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.MyActivity, extras))
        // setup() takes the activity through create, start and resume, so its screen exists when a
        // test reads it.
        return Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun savedTabListsTheJobsTheCandidateSaved_andATappedJobOpensItsDetail() {
        signIn()
        // Saving before the activity is built means the Saved list should hold this job on its
        // first load.
        runBlocking { GlobalContext.get().get<SaveJobUseCase>()("70000001", SaveJobScreenDomainModel.JobDetails) }
        val activity = openSavedTab()

        awaitText(activity, "Senior Android Developer")
        val shown = texts(activity)
        // The failure message prints every text on screen, to show what was there instead.
        assertTrue(shown.toString(), "Senior Android Developer" in shown && "Acme Software" in shown && "Saved" in shown)

        click(activity, "Senior Android Developer")
        // nextStartedActivity removes and returns the intent the tap started. If nothing started,
        // it is null and the component read below fails the test.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(JCJobDetailsActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun withNoSavedJobsTheSavedTabSaysSo() {
        signIn()
        // Both ids are unsaved before the tab is built, so the empty-state text is expected on the
        // first load.
        runBlocking { listOf("70000001", "70000002").forEach { GlobalContext.get().get<UnsaveJobUseCase>()(it) } }
        val activity = openSavedTab()

        awaitText(activity, "No saved jobs yet")
        assertTrue(texts(activity).toString(), "No saved jobs yet" in texts(activity))
    }

    @Test
    fun signedOutTheTabOffersTheSignIn() {
        // Without signIn(), the tab opens signed out.
        val activity = openSavedTab()

        awaitText(activity, "Sign in to see your activity")
        // Tapping the sign-in offer must start SeekAuthActivity, which is checked from the
        // shadow's queue.
        click(activity, "Sign in")
        assertEquals(SeekAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
