package seek.base.jobs

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity

/**
 * The job detail screen shows the job of its extras from the stand-in server, and its button saves
 * and unsaves the job for the signed-in candidate.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {

    @Test
    fun jobDetailShowsTheJob_andSaveAddsItToTheSavedJobsThenUnsaveRemovesIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signIn()
        val savedIds = { runBlocking { GlobalContext.get().get<GetSavedJobsUseCaseOld>()().first().map { it.jobId } } }

        val intent = Intent(app, JCJobDetailsActivity::class.java)
            .putExtras(JCJobDetailsActivity.createExtras(70000002, TrackingContext()))
        val activity = Robolectric.buildActivity(JCJobDetailsActivity::class.java, intent).setup().get()
        awaitText(activity, "Android Developer")
        assertTrue(texts(activity).toString(), "Southbank Finance" in texts(activity))

        // the stand-in's candidate has this job saved: the button unsaves it, then saves it again
        click(activity, "Saved")
        awaitText(activity, "Save")
        assertTrue(70000002 !in savedIds())
        click(activity, "Save")
        awaitText(activity, "Saved")
        assertEquals(true, 70000002 in savedIds())
    }
}
