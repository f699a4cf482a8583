/*
 * Robolectric tests that walk the apply flow's documents page from a job's Apply button, then read
 * what AppServer recorded for the submitted application. pickFile simulates choosing a file. The
 * tests then poll until the scanning label disappears before going on. After the submit they wait
 * until AppServer.applications() holds an entry for their job id, and then they check the resume,
 * cover letter or selection criteria that entry carries.
 */
package seek.base.apply

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.enterText
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.openJob
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts

/**
 * The apply flow's documents page, from a job's apply button: the profile's resumes and the cover
 * letter's choices; a resume uploaded there joins the list (scanned), a cover letter written in its
 * editor and then one uploaded (the stand-in keeps and scans it) each become the choice, and the
 * resume and cover letter chosen are what the submit sends; a job asking for selection criteria
 * offers their list too, and the one uploaded there is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyDocumentsTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    @Test
    fun theDocumentsPage_uploadsAResume_andSendsTheChosenOnes() {
        signIn()
        val detail = openJob(70000003, "Mobile Engineer (iOS/Android)")
        click(detail, "Apply")
        val apply = startNext(detail)
        // The profile's existing resume appearing shows that the page's documents have loaded.
        awaitText(apply, "alex-taylor-cv-2024.docx")
        // The equality checks both headings, in this order and each one once.
        assertEquals(listOf("Resume", "Cover letter"), texts(apply).filter { it == "Resume" || it == "Cover letter" })

        pickFile(apply, "RESUME", "alex-taylor-cv-apply.pdf")
        idleUntil { "Scanning for viruses…" !in texts(apply) }
        assertFalse("Scanning for viruses…" in texts(apply))

        // Choosing the older resume over the one just uploaded makes it the choice, and the submit
        // is then expected to send res-2.
        click(apply, "alex-taylor-cv-2024.docx")
        click(apply, "Write one")
        awaitText(apply, "Save")
        enterText(apply, "I build apps people use every day.")
        click(apply, "Save")
        awaitText(apply, "I build apps people use every day.")
        // An upload after a written letter replaces it as the choice, so the letter sent has no
        // text and a URI built from its upload id.
        pickFile(apply, "COVER_LETTER", "alex-taylor-cover-letter.pdf")
        idleUntil { "Scanning for viruses…" !in texts(apply) }
        assertFalse("Upload failed" in texts(apply))
        click(apply, "Continue")
        // Documents, profile and review make three steps for this job, so Continue runs twice to
        // reach the submit.
        awaitText(apply, "Step 2 of 3")
        click(apply, "Continue")
        awaitText(apply, "Submit application")
        click(apply, "Submit application")
        // The submit completes asynchronously, so this polls the server's record until an
        // application for this job appears.
        idleUntil { AppServer.applications().any { it["jobId"] == "70000003" } }
        val sent = AppServer.applications().single { it["jobId"] == "70000003" }
        assertEquals("res-2", (sent["resume"] as Map<*, *>)["id"])
        val coverLetter = sent["coverLetter"] as Map<*, *>
        assertEquals(null, coverLetter["text"])
        // The URI is /uploads/documents/ followed by the id, so an id of doc-7 would give
        // /uploads/documents/doc-7.
        assertEquals("/uploads/documents/${coverLetter["id"]}", coverLetter["uri"])
    }

    @Test
    fun aJobAskingForSelectionCriteria_offersItsList_andSendsTheUploadedOne() {
        signIn()
        val detail = openJob(70000006, "Digital Services Officer")
        click(detail, "Apply")
        val apply = startNext(detail)
        awaitText(apply, "Selection criteria")
        pickFile(apply, "SELECTION_CRITERIA", "alex-taylor-selection-criteria.pdf")
        idleUntil { "Scanning for viruses…" !in texts(apply) }
        click(apply, "Continue")
        awaitText(apply, "Step 2 of 3")
        click(apply, "Continue")
        awaitText(apply, "Submit application")
        // The review lists the selection criteria file by name before anything is sent.
        assertTrue("alex-taylor-selection-criteria.pdf" in texts(apply))
        click(apply, "Submit application")
        idleUntil { AppServer.applications().any { it["jobId"] == "70000006" } }
        val selectionCriteria = AppServer.applications().single { it["jobId"] == "70000006" }["selectionCriteria"] as Map<*, *>
        assertEquals("/uploads/documents/${selectionCriteria["id"]}", selectionCriteria["uri"])
    }

    /**
     * The resolver shadow serves a tiny PDF for the URI. The tagged upload button and Choose file
     * start the picker, and receiveResult hands back the URI as if the user had chosen it. The
     * function returns once the file's name shows.
     */
    private fun pickFile(apply: Activity, documentType: String, name: String) {
        val file = Uri.parse("content://downloads/documents/$name")
        shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
            .registerInputStream(file, "%PDF-1.4".byteInputStream())
        // Tags follow document_upload_button_ plus the type, such as
        // document_upload_button_RESUME.
        clickTag(apply, "document_upload_button_$documentType")
        click(apply, "Choose file")
        // The picker is recorded rather than run, so its result is delivered by hand.
        val picker = shadowOf(apply).nextStartedActivityForResult
        shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        awaitText(apply, name)
    }
}
