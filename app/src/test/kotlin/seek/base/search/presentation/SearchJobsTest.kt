package seek.base.search.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.search.presentation.form.compose.SearchFormActivity
import seek.base.ui.SeekMainActivity

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @Test
    fun homeSearchOpensTheForm() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val home = Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        awaitText(home, "Search all jobs")
        println("HOME: " + texts(home))
        click(home, "Search all jobs")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SearchFormActivity::class.java.name, started.component!!.className)
        val form = Robolectric.buildActivity(SearchFormActivity::class.java, started).setup().get()
        awaitText(form, "What")
        println("FORM: " + texts(form))
    }
}
