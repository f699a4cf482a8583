package seek.base.di.data.lifecycle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.ui.SeekMainActivity

/**
 * The app lifecycle helper's sync as the app comes to the foreground: signed in, it fetches the
 * candidate's saved jobs without any screen asking; signed out, it fetches nothing. The session it reads keeps one install id and carries the signed-in job seeker's id.
 */
// Conscrypt (Robolectric's default security provider) breaks the stand-in's HTTPS server in this JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class AppLifecycleHelperTest {

    private fun savedJobIds(): List<Int>? = runBlocking {
        withTimeoutOrNull(50) { GlobalContext.get().get<GetSavedJobsUseCaseOld>()().first().map { it.jobId } }
    }

    private fun launchHome(): SeekMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()
    }

    @Test
    fun signedIn_comingToTheForegroundFetchesTheSavedJobs_andTheSessionNamesTheJobSeeker() {
        signIn()
        launchHome()

        idleUntil { savedJobIds() != null }
        assertEquals(listOf(70000002), savedJobIds())
        val getSession = GlobalContext.get().get<GetUserSessionNoAuth>()
        val session = runBlocking { getSession().first() }
        assertEquals("auth0|candidate-2001", session.userAuthentication.jobSeekerId)
        assertEquals(session.appInstallId, runBlocking { getSession().first() }.appInstallId)
    }

    @Test
    fun signedOut_nothingIsFetched_andTheSessionHasNoJobSeeker() {
        val activity = launchHome()

        awaitText(activity, "Senior Android Developer")
        assertNull(savedJobIds())
        assertNull(runBlocking { GlobalContext.get().get<GetUserSessionNoAuth>()().first() }.userAuthentication.jobSeekerId)
    }
}
