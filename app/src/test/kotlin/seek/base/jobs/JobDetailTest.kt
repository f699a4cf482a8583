package seek.base.jobs

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.result.Credentials
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.presentation.common.seekauth.SeekAuthActivity
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity

/**
 * The job detail screen shows the job of its extras from the stand-in server; signed in through the
 * app, its button saves and unsaves the job, and a save the server refuses shows its error; signed
 * out, the button opens the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {

    private val savedIds = { runBlocking { GlobalContext.get().get<GetSavedJobsUseCaseOld>()().first().map { it.jobId } } }

    private fun openJob(jobId: Int, title: String): JCJobDetailsActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, JCJobDetailsActivity::class.java)
            .putExtras(JCJobDetailsActivity.createExtras(jobId, TrackingContext()))
        return Robolectric.buildActivity(JCJobDetailsActivity::class.java, intent).setup().get().also { awaitText(it, title) }
    }

    @Test
    fun jobDetailShowsTheJob_andSaveAddsItToTheSavedJobsThenUnsaveRemovesIt() {
        signIn()
        val activity = openJob(70000002, "Android Developer")
        assertTrue(texts(activity).toString(), "Southbank Finance" in texts(activity))

        // the stand-in's candidate has this job saved: the button unsaves it, then saves it again
        click(activity, "Saved")
        awaitText(activity, "Save")
        assertTrue(70000002 !in savedIds())
        click(activity, "Save")
        awaitText(activity, "Saved")
        assertEquals(true, 70000002 in savedIds())
    }

    @Test
    fun aSaveTheServerRefusesShowsItsError() {
        signIn()
        val activity = openJob(70000001, "Senior Android Developer")
        awaitText(activity, "Save")
        // the server no longer takes the stored sign-in (its token was revoked)
        val api = GlobalContext.get().get<SeekAuth0Api>()
        val stored = runBlocking { api.credentialsStore.awaitCredentials() }
        api.saveCredentials(Credentials(stored.idToken, "revoked", stored.type, null, stored.expiresAt, stored.scope))

        click(activity, "Save")
        awaitText(activity, "We couldn't complete that. Please try again.")
        assertTrue(texts(activity).toString(), "We couldn't complete that. Please try again." in texts(activity))
        signIn()
        assertTrue(70000001 !in savedIds())
    }

    @Test
    fun signedOutTheSaveButtonOpensTheSignIn() {
        val activity = openJob(70000002, "Android Developer")
        awaitText(activity, "Save")

        click(activity, "Save")
        assertEquals(SeekAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
