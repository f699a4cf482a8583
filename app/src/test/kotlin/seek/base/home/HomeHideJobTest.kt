/*
 * Drives the Home tab of a signed-in launch through ScreenTestSupport, and checks the server's
 * side through the GraphqlClient that signIn returns. hiddenCompanies reads the candidate's job
 * preferences and lists the labels of items under the COMPANY reason. Each step of hide, undo and
 * hide again can then be matched against what the server stored. The test ends by deleting the
 * COMPANY preference with id adv-100 directly, leaving the server without it for later tests.
 */
package seek.base.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.DeleteJobPreferencesInput
import seek.base.home.data.graphql.CandidateJobPreferencesQuery
import seek.base.home.data.graphql.DeleteJobPreferencesMutation
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.ui.SeekMainActivity

/**
 * Signed in, a recommended job is hidden with a reason from the sheet the Home tab asks it in: the
 * reason is saved on the stand-in as a job preference; undone, the preference is deleted and the
 * job is back; hidden again, the refreshed feed no longer has that company's jobs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HomeHideJobTest {

    /**
     * The first emission is taken; !! fails the test if data or viewer is absent, and orEmpty
     * turns missing lists into empty ones.
     */
    private fun hiddenCompanies(client: GraphqlClient) = runBlocking {
        client.query(CandidateJobPreferencesQuery("en-AU")).first().data!!.viewer!!.candidateJobPreferences.orEmpty()
            .filter { it.reason == "COMPANY" }.flatMap { it.items.orEmpty() }.mapNotNull { it.label }
    }

    /**
     * The hide tag opens the reason sheet; picking the company reason and saving brings up the Job
     * hidden notice.
     */
    private fun hideWithReason(activity: SeekMainActivity) {
        clickTag(activity, "hideJob")
        awaitText(activity, "Hide jobs from Acme Software")
        click(activity, "Hide jobs from Acme Software")
        click(activity, "Hide job and save")
        awaitText(activity, "Job hidden")
    }

    @Test
    fun aJobHiddenWithAReasonIsSaved_undoneIsBack_andTheRefreshedFeedFollows() {
        val client = signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        awaitText(activity, "Senior Android Developer")

        hideWithReason(activity)
        assertFalse("Senior Android Developer" in texts(activity))
        // The server is polled rather than read once, so the check does not race the save that
        // follows the notice.
        idleUntil { hiddenCompanies(client).isNotEmpty() }
        assertEquals(listOf("Acme Software"), hiddenCompanies(client))

        click(activity, "Undo")
        awaitText(activity, "Senior Android Developer")
        idleUntil { hiddenCompanies(client).isEmpty() }
        assertEquals(emptyList<String>(), hiddenCompanies(client))

        hideWithReason(activity)
        click(activity, "Refresh")
        // Waits for the notice to go and the refreshed feed to show; neither of the two titles
        // checked below may then remain.
        idleUntil { "Job hidden" !in texts(activity) && "Android Developer" in texts(activity) }
        assertTrue(texts(activity).toString(), "Android Developer" in texts(activity))
        assertFalse("Senior Android Developer" in texts(activity) || "Kotlin Backend Developer" in texts(activity))

        runBlocking {
            client.mutate(DeleteJobPreferencesMutation(listOf(DeleteJobPreferencesInput("COMPANY", "adv-100")), "en-AU")).first()
        }
    }
}
