package seek.base.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.jobs.presentation.compose.detail.JobDetailScreen
import seek.base.ui.SeekMainActivity
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts

/**
 * The started app opens on its Home tab, which shows the recommended jobs of the stand-in server's
 * career feed; New to you keeps only the jobs tagged NEW. Signed in, the greeting names the user and
 * a job opens its job detail.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @Test
    fun homeTabShowsTheRecommendedJobsOfTheServer_andNewToYouKeepsTheNewOnes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()

        idleUntil { "Senior Android Developer" in texts(activity) }
        // the feed's first jobs, as many as the screen shows under the search field
        val titles = listOf("Senior Android Developer", "Android Developer", "Mobile Engineer (iOS/Android)")
        assertEquals(texts(activity).toString(), titles.take(1), texts(activity).filter { it in titles })
        assertTrue("New to you (1)" in texts(activity))

        click(activity, "New to you (1)")
        idleUntil { "Senior Android Developer" !in texts(activity) }
        assertEquals(listOf("Mobile Engineer (iOS/Android)"), texts(activity).filter { it in titles })
    }

    @Test
    fun signedInTheGreetingNamesTheUser_andAJobOpensItsDetail() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()

        idleUntil { "Senior Android Developer" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Good ") && it.endsWith(", Alex") })

        click(activity, "Senior Android Developer")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(JCJobDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(70000001, JobDetailScreen.route.getArgs(opened.extras!!).jobId)
    }
}
