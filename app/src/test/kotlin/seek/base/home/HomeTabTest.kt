package seek.base.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.ui.SeekMainActivity
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.texts

/**
 * The started app opens on its Home tab, which shows the recommended jobs of the stand-in server's
 * career feed; New to you keeps only the jobs tagged NEW.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @Test
    fun homeTabShowsTheRecommendedJobsOfTheServer_andNewToYouKeepsTheNewOnes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()

        idleUntil { "Senior Android Developer" in texts(activity) }
        // the feed's first jobs, as many as the screen shows
        val titles = listOf("Senior Android Developer", "Android Developer", "Mobile Engineer (iOS/Android)")
        assertEquals(texts(activity).toString(), titles, texts(activity).filter { it in titles })
        assertTrue("New to you (1)" in texts(activity))

        click(activity, "New to you (1)")
        idleUntil { "Senior Android Developer" !in texts(activity) }
        assertEquals(listOf("Mobile Engineer (iOS/Android)"), texts(activity).filter { it in titles })
    }
}
