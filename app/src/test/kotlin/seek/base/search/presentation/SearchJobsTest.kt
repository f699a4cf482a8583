package seek.base.search.presentation

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.typeInto
import seek.base.search.presentation.form.compose.SearchFormActivity
import seek.base.ui.SeekMainActivity

/**
 * Job search as a user runs it from the Home tab's search field, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    private fun openSearchFromHome(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val home = Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        awaitText(home, "Search all jobs")
        click(home, "Search all jobs")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SearchFormActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(SearchFormActivity::class.java, started).setup().get().also { awaitText(it, "Search") }
    }

    @Test
    fun formTakesKeywordsLocationAndClassificationFromTheirPickers_andSearchShowsTheMatchingJobs() {
        val form = openSearchFromHome()

        click(form, "Enter keywords")
        typeInto(form, "keywordInput", "andr")
        awaitText(form, "Senior Android Developer")
        click(form, "Android Developer")
        idleUntil { "Where" in texts(form) }
        click(form, "Where")
        typeInto(form, "locationInput", "Melb")
        awaitText(form, "Melbourne VIC")
        click(form, "Melbourne VIC")
        click(form, "Any classification")
        awaitText(form, "Information & Communication Technology (2)")
        click(form, "Information & Communication Technology (2)")
        click(form, "Save")
        awaitText(form, "Search 2 jobs")
        val shown = texts(form)
        assertTrue(shown.toString(), "Android Developer" in shown && "Melbourne VIC" in shown && "Information & Communication Technology" in shown)

        click(form, "Search 2 jobs")
        awaitText(form, "Southbank Finance")
        val results = texts(form)
        assertTrue(results.toString(), "Senior Android Developer" in results && "Android Developer" in results)
        assertFalse(results.toString(), "Kotlin Backend Developer" in results)
    }
}
