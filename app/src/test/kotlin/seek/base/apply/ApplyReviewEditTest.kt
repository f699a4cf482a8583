/*
 * Robolectric tests that open the apply flow at its review step through openReview and press a row
 * there. They act on the screen that row opens, then come back to the review with the back
 * dispatcher. Each return is confirmed by waiting for Submit application before the review's
 * content is checked. The upload test also submits and checks the resume AppServer recorded.
 */
package seek.base.apply

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.openJob
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.textsUnder

/**
 * From a job's detail, signed in: the review's resume row opens the resume's edit step with the
 * profile's resumes; a resume uploaded there becomes the choice the review shows and the submit sends.
 * A profile section's row opens its screen in the apply flow; an edit there shows on the review.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyReviewEditTest {

    /** The job's detail offers Apply again once the application sent is withdrawn. */
    @After
    fun settle() = ScreenTestSupport.run { settle(); withdraw(70000003) }

    /**
     * Goes through documents, profile and review for job 70000003 and returns once the submit
     * button is shown.
     */
    private fun openReview(): Activity {
        signIn()
        val detail = openJob(70000003, "Mobile Engineer (iOS/Android)")
        click(detail, "Apply")
        val apply = startNext(detail)
        awaitText(apply, "Continue")
        click(apply, "Continue")
        awaitText(apply, "Update your profile")
        click(apply, "Continue")
        awaitText(apply, "Submit application")
        return apply
    }

    @Test
    fun theReviewsResumeRowOpensItsEditStep_andTheNewChoiceIsSent() {
        val apply = openReview()
        // Pressing the default resume's row opens the resume edit step, where the profile's other
        // resume is also listed.
        click(apply, "alex-taylor-cv-2026.pdf")
        awaitText(apply, "alex-taylor-cv-2024.docx")
        assertTrue("Resume" in texts(apply))

        // The file pick works as on the documents page: a PDF header is registered for the URI,
        // the upload button is found by tag, and the picker's result returns that URI.
        val file = Uri.parse("content://downloads/documents/alex-taylor-cv-review.pdf")
        shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
            .registerInputStream(file, "%PDF-1.4".byteInputStream())
        clickTag(apply, "document_upload_button_RESUME")
        click(apply, "Choose file")
        val picker = shadowOf(apply).nextStartedActivityForResult
        shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        awaitText(apply, "alex-taylor-cv-review.pdf")
        // Waits for the scan to finish, so the upload is complete before going back to the review.
        idleUntil { "Scanning for viruses…" !in texts(apply) }
        (apply as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        awaitText(apply, "Submit application")
        // The review's document list updates after the return, so this polls until it holds only
        // the uploaded resume.
        idleUntil { textsUnder(apply, "documentListItem") == listOf("alex-taylor-cv-review.pdf") }
        assertEquals(listOf("alex-taylor-cv-review.pdf"), textsUnder(apply, "documentListItem"))
        click(apply, "Submit application")
        idleUntil { AppServer.applications().any { it["jobId"] == "70000003" } }
        val resume = AppServer.applications().single { it["jobId"] == "70000003" }["resume"] as Map<*, *>
        // A resume id other than res-1 shows that the uploaded choice replaced the default in what
        // was sent.
        assertTrue(resume.toString(), resume["id"] != "res-1")
    }

    @Test
    fun theReviewsCareerHistoryRowOpensTheRolesList() {
        val apply = openReview()
        // The row's label counts the roles, and the list it opens shows both of them and an Add
        // button.
        click(apply, "2 roles")
        awaitText(apply, "Junior Mobile Developer")
        assertTrue(listOf("Android Developer", "Add").all { it in texts(apply) })
        (apply as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back from the roles list lands on the review again.
        awaitText(apply, "Submit application")
    }

    @Test
    fun theReviewsSkillsRowOpensTheSkills_andASkillRemovedThereShowsOnTheReview() {
        val apply = openReview()
        // The review shows 4 skills, and removing GraphQL and saving should bring the count to 3.
        click(apply, "4 skills")
        awaitText(apply, "Add skill")
        click(apply, "GraphQL")
        click(apply, "Save")
        awaitText(apply, "Submit application")
        // The count falling from 4 to 3 shows that the edit carried back to the review.
        awaitText(apply, "3 skills")
    }
}
