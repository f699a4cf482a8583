/*
 * Opens job details by id through ScreenTestSupport, signs in by writing tokens into the app's
 * credential store, and checks both the screen's texts and the saved jobs the use case returns.
 * savedIds reads the current saved job ids, so each save or unsave is proven beyond the button's
 * label. Tests that depend on the candidate's data sign in before opening the job; the signed-out
 * test signs in only after the sign-in screen was started, then resumes the detail.
 */
package seek.base.jobs

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.result.Credentials
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.presentation.common.seekauth.SeekAuthActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.openJob
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startJob
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.jobs.presentation.compose.detail.JobDetailScreen
import seek.base.myactivity.presentation.compose.MyActivityRouteArgs
import seek.base.myactivity.presentation.compose.MyActivityScreen
import seek.base.myactivity.presentation.compose.MyActivityTab
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The job detail screen shows the whole ad of its extras from the stand-in server; signed in through
 * the app, its button saves and unsaves the job (the My activity tab's saved list following), and a
 * save the server refuses shows its error; signed out, the button opens the sign-in, and back from it
 * signed in the job is saved. A job applied for shows Applied in place of Apply. An ad without a
 * salary or company profile shows neither. Its similar jobs open their own job detail.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {

    /**
     * A lambda rather than a value, so each call queries afresh; it blocks on the first emission
     * of the use case's flow.
     */
    private val savedIds = { runBlocking { GlobalContext.get().get<GetSavedJobsUseCaseOld>()().first().map { it.jobId } } }

    @After
    fun settle() = ScreenTestSupport.settle()

    @Test
    fun saveAndUnsaveOnTheDetail_theMyActivitySavedListFollows() {
        signIn()
        val activity = openJob(70000001, "Senior Android Developer")
        awaitText(activity, "Save")
        click(activity, "Save")
        // Waiting for the Saved label lets the save finish before the saved ids are read.
        awaitText(activity, "Saved")
        assertTrue(70000001 in savedIds())

        val app = ApplicationProvider.getApplicationContext<Application>()
        // My activity is opened on its SAVED tab: its route arguments go into a bundle that the
        // main activity's tab extras carry.
        val extras = Bundle().apply { MyActivityScreen.route.putArgs(MyActivityRouteArgs(MyActivityTab.SAVED), this) }
        val main = Robolectric.buildActivity(SeekMainActivity::class.java, Intent(app, SeekMainActivity::class.java)
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.MyActivity, extras))).setup()
        awaitText(main.get(), "Senior Android Developer")
        // The job just saved and Android Developer, which the candidate has saved already, must
        // both be listed; the check is by exact text.
        assertTrue(texts(main.get()).toString(), "Senior Android Developer" in texts(main.get()) && "Android Developer" in texts(main.get()))
        main.pause().stop().destroy()

        // Tapping Saved unsaves, and the label going back to Save shows the change was made.
        click(activity, "Saved")
        awaitText(activity, "Save")
        assertTrue(70000001 !in savedIds())
    }

    @Test
    fun aSaveTheServerRefusesShowsItsError() {
        signIn()
        val activity = openJob(70000001, "Senior Android Developer")
        awaitText(activity, "Save")
        // the server no longer takes the stored sign-in (its token was revoked)
        val api = GlobalContext.get().get<SeekAuth0Api>()
        // awaitCredentials suspends, so it runs blocking to fetch the tokens signIn stored.
        val stored = runBlocking { api.credentialsStore.awaitCredentials() }
        // Keeps the id token, type, expiry and scope but swaps the access token for one the server
        // refuses, so only the save request fails.
        api.saveCredentials(Credentials(stored.idToken, "revoked", stored.type, null, stored.expiresAt, stored.scope))

        click(activity, "Save")
        awaitText(activity, "We couldn't complete that. Please try again.")
        assertTrue(texts(activity).toString(), "We couldn't complete that. Please try again." in texts(activity))
        // Signs in again so savedIds can query with a token the server takes; the refused request
        // must have saved nothing.
        signIn()
        assertTrue(70000001 !in savedIds())
    }

    @Test
    fun signedOutTheSaveButtonOpensTheSignIn_backSignedInTheJobIsSaved() {
        // startJob keeps the controller, needed later to pause and resume the activity; no sign-in
        // has been made in this test.
        val detail = startJob(70000003)
        val activity = detail.get()
        awaitText(activity, "Save")

        click(activity, "Save")
        // Only the start of SeekAuthActivity is checked; it is never built, and signIn then stores
        // the tokens directly.
        assertEquals(SeekAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        signIn()
        // Pausing and resuming the detail lets it see the new sign-in and complete the save it was
        // asked for.
        detail.pause().resume()
        awaitText(activity, "Saved")
        assertTrue(70000003 in savedIds())
    }

    @Test
    fun anAppliedJobShowsApplied_notApply() {
        signIn()
        val activity = openJob(70000005, "Kotlin Backend Developer")
        awaitText(activity, "Applied")
        // Texts are matched exactly, so Applied does not count as Apply; both checks are needed to
        // show the one replaced the other.
        assertTrue(texts(activity).toString(), "Applied" in texts(activity) && "Apply" !in texts(activity))
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun theWholeAdShows() {
        signIn()
        val activity = openJob(70000001, "Senior Android Developer")
        awaitText(activity, "Responds quickly")
        val shown = texts(activity)
        listOf(
            "Acme Software", "Melbourne VIC", "Information & Communication Technology", "Full time", "Hybrid",
            "\$150,000 – \$170,000 per year", "Matches your salary preference", "Responds quickly",
            "Acme Software builds apps used by a million people every day.", "• Do you have the right to work in Australia?",
            "Kotlin", "Continuous integration", "Apply",
        ).forEach { assertTrue("$it in $shown", it in shown) }
        // The posted age depends on the current time, so only its start and end are checked.
        assertTrue(shown.toString(), shown.any { it.startsWith("Posted ") && it.endsWith(" ago") })
    }

    @Test
    fun anAdWithoutSalaryOrCompanyProfileShowsNeither() {
        // Texts from Similar jobs onward are cut off, since the other ads shown there may have a
        // salary or a company profile.
        val ad = openJob(70000003, "Mobile Engineer (iOS/Android)").let(::texts).takeWhile { it != "Similar jobs" }
        assertTrue(ad.toString(), "Wattle Travel" in ad && "Sydney NSW" in ad && "Remote" in ad)
        // A missing value must leave no blank text, no dollar sign, no literal null and no company
        // profile link.
        assertTrue(ad.toString(), ad.none { it.isBlank() || "$" in it || "null" in it || it == "View company profile" })
    }

    @Test
    fun signedInAnAdWithoutSalaryShowsNoSalaryMatch() {
        signIn()
        val activity = openJob(70000003, "Mobile Engineer (iOS/Android)")
        awaitText(activity, "Wattle Travel")
        // Waits for the advertiser rather than the title, then checks that a signed-in candidate
        // sees no salary match line.
        assertTrue(texts(activity).toString(), "Matches your salary preference" !in texts(activity))
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun aSimilarJobsCardOpensThatJobsDetail() {
        val activity = openJob(70000002, "Android Developer")
        awaitText(activity, "Similar jobs")
        awaitText(activity, "Senior Android Developer")

        click(activity, "Senior Android Developer")
        val started = shadowOf(activity).nextStartedActivity
        // The card starts a new JCJobDetailsActivity rather than changing the shown one; its route
        // arguments carry the similar job's id.
        assertEquals(JCJobDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(70000001, JobDetailScreen.route.getArgs(started.extras).jobId)
    }
}
