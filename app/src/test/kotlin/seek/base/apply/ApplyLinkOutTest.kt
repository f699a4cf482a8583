package seek.base.apply

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import seek.base.apply.presentation.applylinkout.ApplyLinkOutActivity
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts

/**
 * Link-out apply, started as the job detail's navigator starts it for an ad applied for on the
 * advertiser's site: the site opens at the address the stand-in gives; back from it, "yes" shows
 * the success screen with the job, "no" leaves the flow; signed out, the address is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyLinkOutTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    private fun start(): ActivityController<ApplyLinkOutActivity> {
        // frames only as the clock moves, so the screen's spinner doesn't draw frames without end
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, ApplyLinkOutActivity::class.java).putExtras(
            ApplyLinkOutActivity.createArguments("70000002", "Android Developer", "Southbank Finance", false, TrackingContext()),
        )
        return Robolectric.buildActivity(ApplyLinkOutActivity::class.java, intent).setup()
    }

    /** Waits for the advertiser's site to open, then comes back from it. */
    private fun ActivityController<ApplyLinkOutActivity>.returnFromTheSite(): Intent {
        idleUntil { shadowOf(get()).peekNextStartedActivity() != null }
        val site = shadowOf(get()).nextStartedActivity
        pause().stop().restart().resume()
        return site
    }

    @Test
    fun theSiteOpens_andBackFromItYesShowsTheApplication() {
        signIn()
        val controller = start()
        val site = controller.returnFromTheSite()
        assertEquals(ChromeTabActivity::class.java.name, site.component!!.className)
        assertEquals("${System.getProperty("app.server.url")}/job/70000002/apply", site.getStringExtra("chrome-tab-url-key"))

        val activity = controller.get()
        awaitText(activity, "Did you apply for Android Developer at Southbank Finance?")
        click(activity, "Yes, I applied")
        awaitText(activity, "Application recorded")
        val shown = texts(activity)
        listOf("Android Developer", "Southbank Finance", "Melbourne VIC", "View job").forEach { assertTrue("$it in $shown", it in shown) }
        assertTrue(shown.toString(), shown.any { it.startsWith("Applied on ") })
    }

    @Test
    fun noLeavesTheFlow() {
        signIn()
        val controller = start()
        controller.returnFromTheSite()
        val activity = controller.get()
        awaitText(activity, "No, I didn't")
        click(activity, "No, I didn't")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedOutTheSiteDoesNotOpen() {
        val activity = start().get()
        awaitText(activity, "Try again")
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
