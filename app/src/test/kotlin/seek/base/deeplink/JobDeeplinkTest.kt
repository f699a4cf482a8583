/*
 * Runs the real app under Robolectric. It resolves a browsable VIEW intent through the package
 * manager and launches `SeekMainActivity` with it. It then follows the activity that activity
 * starts into `JCJobDetailsActivity` and waits for the job title to show. The second test calls
 * `JobDetailsDeeplinkHandler.canHandle` directly, using toggles taken from the app's running Koin
 * graph.
 */
package seek.base.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.deeplink.presentation.urihandlers.JobDetailsDeeplinkHandler
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.ui.SeekMainActivity

/**
 * A device's job link (a VIEW intent) opens the app on the job screen with that job; links without
 * a numeric job id are not taken.
 */
@RunWith(RobolectricTestRunner::class)
class JobDeeplinkTest {

    /**
     * Looked up on every access, so it needs the app's Koin graph to be started when a test reads
     * it.
     */
    private val toggles: IsFeatureToggleOn get() = KoinJavaComponent.get(IsFeatureToggleOn::class.java)

    @Test
    fun aJobLinkOpensTheJobScreenShowingThatJob() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The BROWSABLE category is added so the intent matches the same filter that a link from a
        // browser would.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://au.jobboard-a.example/job/70000002?token=t1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the manifest routes the link to `SeekMainActivity`; a failed resolution
        // throws on `!!`.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SeekMainActivity::class.java.name, target.name)

        val main = Robolectric.buildActivity(SeekMainActivity::class.java, link).setup().get()
        // `SeekMainActivity` does not show the job itself; it starts the job screen with a new
        // intent.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(JCJobDetailsActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(JCJobDetailsActivity::class.java, opened).setup().get()
        // The title may appear only after loading finishes, so the test waits for it before
        // asserting.
        awaitText(activity, "Android Developer")
        // On failure, the message lists every text found on the screen.
        assertTrue(texts(activity).toString(), "Android Developer" in texts(activity))
    }

    @Test
    fun linksWithoutANumericJobIdAreNotHandled() {
        // A job id of "abc" is not numeric, so the handler declines the link.
        assertFalse(JobDetailsDeeplinkHandler(Uri.parse("https://au.jobboard-a.example/job/abc"), toggles).canHandle())
        // "jobs" is not the path segment the handler accepts, even though the id is numeric.
        assertFalse(JobDetailsDeeplinkHandler(Uri.parse("https://au.jobboard-a.example/jobs/70000002"), toggles).canHandle())
    }
}
