/*
 * Robolectric tests that start the signed-in app's screens as real activities, then read their
 * rendered texts and tracked events through ScreenTestSupport helpers. signIn returns a client
 * that talks to the server directly. Two tests use it to add a link-out application for job
 * 70000002 before any screen opens, and one reads the applied jobs back after a deletion. Every
 * test waits for a visible text before pressing anything and polls with idleUntil where the screen
 * changes after a click. ScreenTestSupport.settle runs after each test.
 */
package seek.base.apply

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.apply.data.graphql.GetAppliedJobsQuery
import seek.base.apply.presentation.application.ApplicationActivity
import seek.base.apply.data.graphql.CreateApplyLinkoutMutation
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.trackedEvents
import seek.base.myactivity.presentation.compose.MyActivityRouteArgs
import seek.base.myactivity.presentation.compose.MyActivityScreen
import seek.base.myactivity.presentation.compose.MyActivityTab
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * My activity's Applied tab in the started app, signed in: the candidate's applications on the
 * stand-in (one made in the app, one on the employer's site through the link-out) newest first,
 * each with its status; sorted by company on request; a pressed one opens its application's page,
 * whose deletion removes it from the stand-in's store; the chosen sort and the pressed job are
 * tracked.
 */
@RunWith(RobolectricTestRunner::class)
class AppliedJobsTest {

    @After fun settle() = ScreenTestSupport.settle()

    /**
     * Starts the main activity on the My activity bottom tab, with route arguments naming its
     * Saved tab, so each test presses the Applied tab itself.
     */
    private fun openMyActivity(): SeekMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The route writes its arguments into this bundle, which goes with the tab to
        // createTabExtras.
        val extras = Bundle().apply { MyActivityScreen.route.putArgs(MyActivityRouteArgs(MyActivityTab.SAVED), this) }
        val intent = Intent(app, SeekMainActivity::class.java)
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.MyActivity, extras))
        // setup() takes the activity through create, start and resume, so its content exists
        // before the test reads it.
        return Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup().get()
    }

    /**
     * Keeps only the two expected job titles, in screen order, so the order assertions ignore
     * every other text in the list.
     */
    private fun shownTitles(activity: SeekMainActivity) =
        texts(activity).filter { it == "Android Developer" || it == "Kotlin Backend Developer" }

    @Test
    fun appliedTabListsTheApplicationsNewestFirst_andSortsThemByCompany() {
        val client = signIn()
        // first() waits for the mutation's first result, so the link-out application exists before
        // the screen loads and becomes the list's second entry.
        runBlocking { client.execute(CreateApplyLinkoutMutation("70000002")).first() }
        val activity = openMyActivity()
        awaitText(activity, "Applied")
        click(activity, "Applied")

        awaitText(activity, "Kotlin Backend Developer")
        val shown = texts(activity)
        // Passing the whole text list as the message shows what was on screen when the check
        // fails.
        assertTrue(shown.toString(), "2 jobs" in shown && "Southbank Finance" in shown && "Acme Software" in shown)
        val statuses = shown.filter { it.startsWith("Applied on") }
        // The statuses follow list order: the first is the link-out one (employer site) and the
        // second is an in-app one, which puts Android Developer above Kotlin Backend Developer.
        assertEquals(shown.toString(), listOf(true, false), statuses.map { it.startsWith("Applied on employer site") })
        assertEquals(listOf("Android Developer", "Kotlin Backend Developer"), shownTitles(activity))

        // Sorting by company puts Acme Software's Kotlin Backend Developer before Southbank
        // Finance's Android Developer, since A comes before S.
        click(activity, "Company")
        // The list reorders after the click returns, so this polls until the first title changes
        // before asserting the order.
        idleUntil { shownTitles(activity).firstOrNull() == "Kotlin Backend Developer" }
        assertEquals(listOf("Kotlin Backend Developer", "Android Developer"), shownTitles(activity))

        click(activity, "Kotlin Backend Developer")
        // Robolectric records the started intent rather than launching it, so the test builds the
        // application page from that intent.
        val application = openApplication(shadowOf(activity).nextStartedActivity)
        // Waits for a value from the loaded application before it reads the page's texts.
        awaitText(application, "2026-12-01")
        assertTrue(texts(application).toString(), listOf("Application", "Job details", "Kotlin Backend Developer", "Acme Software").all { it in texts(application) })
    }

    @Test
    fun theChosenSortAndThePressedJobAreTracked() {
        // Taken before sign-in and before the screen opens, and read only later, so events sent
        // during the test show up in it.
        val tracked = trackedEvents()
        signIn()
        val activity = openMyActivity()
        awaitText(activity, "Applied")
        click(activity, "Applied")
        awaitText(activity, "Kotlin Backend Developer")

        click(activity, "Job title")
        idleUntil { tracked.any { it.eventName == "option_selection_pressed" } }
        // single also fails if the sort event was sent more than once.
        assertEquals("job_title_asc", tracked.single { it.eventName == "option_selection_pressed" }.data["sortMode"])

        click(activity, "Kotlin Backend Developer")
        idleUntil { tracked.any { it.eventName == "my_activity_applied_job_pressed" } }
        val pressed = tracked.single { it.eventName == "my_activity_applied_job_pressed" }.data
        // The job id is tracked as the number 70000005, while the server's ids are strings, and
        // has_notification is false.
        assertEquals(listOf(70000005, false), listOf(pressed["job_id"], pressed["has_notification"]))
    }

    /**
     * Checks that the intent targets ApplicationActivity before building it, so a wrong
     * destination fails with both class names.
     */
    private fun openApplication(intent: Intent): ApplicationActivity {
        assertEquals(ApplicationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ApplicationActivity::class.java, intent).setup().get()
    }

    @Test
    fun deletingAnApplicationRemovesItFromTheCandidatesAppliedJobs() {
        val client = signIn()
        // After this seed the candidate has applied for 70000002 and 70000005, and 70000002 is the
        // one deleted.
        runBlocking { client.execute(CreateApplyLinkoutMutation("70000002")).first() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val application = openApplication(Intent(app, ApplicationActivity::class.java).putExtras(ApplicationActivity.createExtras("70000002")))
        awaitText(application, "Delete application")

        click(application, "Delete application")
        awaitText(application, "Delete this application from your applied jobs?")
        // The same label is pressed again, this time to confirm in the alert.
        click(application, "Delete application")
        // The page finishing marks the end of the deletion.
        idleUntil { application.isFinishing }

        // Reads the applied jobs from the server itself, and only 70000005 should remain.
        val applied = runBlocking { client.execute(GetAppliedJobsQuery()).first().data!!.viewer!!.appliedJobs.edges.map { it.node.id } }
        assertEquals(listOf("70000005"), applied)
    }
}
