package seek.base.deeplink

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.deeplink.presentation.urihandlers.JobDetailsDeeplinkHandler
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity

/** A job link opens the job screen with that job; links without a numeric job id are not taken. */
@RunWith(RobolectricTestRunner::class)
class JobDeeplinkTest {

    private val toggles: IsFeatureToggleOn get() = KoinJavaComponent.get(IsFeatureToggleOn::class.java)

    @Test
    fun aJobLinkOpensTheJobScreenShowingThatJob() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val handler = JobDetailsDeeplinkHandler(Uri.parse("https://www.careers.example/job/70000002?token=t1"), toggles)
        assertTrue(handler.canHandle())

        val intent = handler.createIntent(app, null)
        val activity = Robolectric.buildActivity(JCJobDetailsActivity::class.java, intent).setup().get()
        awaitText(activity, "Android Developer")
        assertTrue(texts(activity).toString(), "Android Developer" in texts(activity))
    }

    @Test
    fun linksWithoutANumericJobIdAreNotHandled() {
        assertFalse(JobDetailsDeeplinkHandler(Uri.parse("https://www.careers.example/job/abc"), toggles).canHandle())
        assertFalse(JobDetailsDeeplinkHandler(Uri.parse("https://www.careers.example/jobs/70000002"), toggles).canHandle())
    }
}
