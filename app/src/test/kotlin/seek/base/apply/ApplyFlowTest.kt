package seek.base.apply

import android.os.Looper
import androidx.activity.ComponentDialog
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import seek.base.apply.presentation.apply.ApplyActivity
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickDescription
import seek.base.jobs.ScreenTestSupport.descriptions
import seek.base.jobs.ScreenTestSupport.enterText
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.openJob
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.withdraw

/**
 * Applying from a job's detail, signed in: its apply button opens the apply flow under the job's
 * title, which steps through documents, profile and review in that order (the employer's
 * questions only for a job that asks some); the review's submit sends the application with the
 * profile's default resume, and the success screen follows. A job's questions are answered on
 * their page, and the submit sends the answers, a free text's as typed; the discard alert of an
 * answer left with changes, dismissed, keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyFlowTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    @Test
    fun fromTheJobsDetail_theStepsInOrder_thenTheSubmitSendsIt() {
        signIn()
        val detail = openJob(70000003, "Mobile Engineer (iOS/Android)")
        click(detail, "Apply")
        val apply = startNext(detail)
        assertTrue(apply is ApplyActivity)
        awaitText(apply, "Mobile Engineer (iOS/Android)")

        val steps = listOf("Choose documents", "Update your profile", "Review and submit")
        steps.forEachIndexed { index, step ->
            awaitText(apply, "Step ${index + 1} of ${steps.size}")
            assertTrue(step in texts(apply))
            if (index < steps.lastIndex) {
                awaitText(apply, "Continue")
                click(apply, "Continue")
            }
        }
        awaitText(apply, "Submit application")
        // The profile's visibility (Standard) gives the review's visibility text.
        assertTrue(descriptions(apply).toString(), descriptions(apply).any { "Employers searching" in it })
        click(apply, "Submit application")
        idleUntil { texts(apply).any { it.startsWith("Application sent") } }
        assertTrue(texts(apply).any { it.startsWith("Application sent") })
        val sent = AppServer.applications().single { it["jobId"] == "70000003" }
        assertTrue(sent["resume"] != null)
    }

    @Test
    fun aJobsQuestionsAreAnsweredOnTheirPage_andTheTypedWordsAreSent() {
        signIn()
        val detail = openJob(70000001, "Senior Android Developer")
        click(detail, "Apply")
        val apply = startNext(detail)
        repeat(2) { awaitText(apply, "Step ${it + 1} of 4"); awaitText(apply, "Continue"); click(apply, "Continue") }
        awaitText(apply, "Why do you want this role?")
        assertTrue("Step 3 of 4" in texts(apply))
        mapOf("How many years" to "2 to 5 years", "Do you have the right" to "Yes", "Which of these" to "Kotlin",
            "Why do you want" to null, "Do you agree" to "I agree").forEach { (question, option) ->
            click(apply, texts(apply).first { it.startsWith(question) })
            awaitText(apply, "Done")
            if (option == null) enterText(apply, "I ship Compose apps") else click(apply, option)
            click(apply, "Done")
            idleUntil { "Done" !in texts(apply) }
        }
        awaitText(apply, "I ship Compose apps")
        click(apply, "Continue")
        awaitText(apply, "Submit application")
        click(apply, "Submit application")
        idleUntil { AppServer.applications().any { it["jobId"] == "70000001" } }
        val sent = AppServer.applications().single { it["jobId"] == "70000001" }["questionnaireAnswers"] as List<*>
        assertEquals(mapOf("q1" to listOf("q1o2"), "q2" to listOf("q2o1"), "q3" to listOf("q3o1"), "q4" to listOf("I ship Compose apps"),
            "q5" to listOf("q5o1")), sent.associate { (it as Map<*, *>)["id"] to it["answers"] })
    }

    @Test
    fun dismissingTheDiscardAlert_keepsTheTypedAnswer() {
        withdraw(70000001) // signed in, and not yet applied for, whatever ran before
        val detail = openJob(70000001, "Senior Android Developer")
        click(detail, "Apply")
        val apply = startNext(detail)
        repeat(2) { awaitText(apply, "Step ${it + 1} of 4"); awaitText(apply, "Continue"); click(apply, "Continue") }
        awaitText(apply, "Why do you want this role?")
        click(apply, "Why do you want this role?")
        awaitText(apply, "Done")
        enterText(apply, "I ship Compose apps")
        clickDescription(apply, "Done")
        awaitText(apply, "Discard changes?")
        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(apply).toString(), "Discard changes?" !in texts(apply) && "Done" in texts(apply))
        click(apply, "Done")
        awaitText(apply, "I ship Compose apps")
        assertTrue(texts(apply).toString(), "I ship Compose apps" in texts(apply))
    }
}
