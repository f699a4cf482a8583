/*
 * Drives the landing's document screens under Robolectric through ProfileLanding and the shared
 * screen helpers. Each test opens a screen by tapping a landing text, taps by label, and checks
 * both what is shown and what landing.stored() now holds. The upload test registers bytes for a
 * content URI on the shadow content resolver, catches the picker intent the app starts for a
 * result, and answers it with that URI. The reference tests pass only when continuing hands off
 * with an ACTION_VIEW intent instead of an in-app screen.
 */
package seek.base.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click

/**
 * The landing's resumes, references, suggestions and insights: a resume made the default and one
 * deleted (the store holds the change, the landing shows the new default); a picked file uploaded as
 * a resume; a reference's details and
 * the way to SeekPass, where references are added and managed; a suggestion of the carousel whose editor
 * saves to the stand-in;
 * the insights screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDocumentsTest {

    @Test
    fun aResumeIsMadeTheDefaultAndAnotherDeleted() {
        val landing = ProfileLanding.signedIn()
        // Waits for the current default resume to show before opening the manager, so the later
        // check on the landing sees a real change.
        awaitText(landing.activity, "alex-taylor-cv-2026.pdf")
        val resumes = landing.open("Manage resumes", "alex-taylor-cv-2024.docx")
        click(resumes, "Make default")
        awaitText(resumes, "alex-taylor-cv-2024.docx")
        // Exactly one stored resume is the default afterwards, and its id is res-2.
        assertEquals(listOf("res-2"), landing.stored().resumes.filter { it.isDefault }.map { it.id })

        // Both taps use the same "Delete" label: the first opens the confirmation, and the second,
        // after its text shows, confirms.
        click(resumes, "Delete")
        awaitText(resumes, "This resume will be deleted.")
        click(resumes, "Delete")
        assertTrue(landing.stored().resumes.none { it.id == "res-1" })
        // Finishing the manager returns to the landing, which must then show the resume that
        // became the default.
        resumes.finish()
        awaitText(landing.backFrom(resumes), "alex-taylor-cv-2024.docx")
    }

    @Test
    fun aPickedFileIsUploadedAsAResume() {
        val landing = ProfileLanding.signedIn()
        val resumes = landing.open("Upload a resume", "alex-taylor-cv-2024.docx")
        val file = Uri.parse("content://downloads/documents/alex-taylor-cv-2027.pdf")
        val contentResolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
        // Without these bytes the resolver would have nothing to return when the app opens the
        // picked URI; the content is only a PDF header string.
        shadowOf(contentResolver).registerInputStream(file, "%PDF-1.4".byteInputStream())
        click(resumes, "Upload a resume")
        // The tap starts an activity for a result; the shadow records it, so no real picker runs.
        val picker = shadowOf(resumes).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Delivers RESULT_OK with the URI as data, as though the user had picked the file.
        shadowOf(resumes).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        awaitText(resumes, "alex-taylor-cv-2027.pdf")
        // The upload is appended, so it is the last stored resume and keeps the picked file's
        // name.
        assertEquals("alex-taylor-cv-2027.pdf", landing.stored().resumes.last().fileMetaData.name)
    }

    @Test
    fun aReferenceShowsItsDetails_andAddingOrManagingOneLeavesForSeekPass() {
        val landing = ProfileLanding.signedIn()
        val references = landing.open("See all", "Jordan Lee")
        click(references, "Jordan Lee")
        awaitText(references, "For your role: Android Developer")
        // Leaving for the other service goes through a prompt whose Continue starts the
        // ACTION_VIEW intent.
        click(references, "Manage on SeekPass")
        click(references, "Continue")
        assertEquals(Intent.ACTION_VIEW, shadowOf(references).nextStartedActivity.action)

        click(references, "Back")
        click(references, "Add a reference")
        awaitText(references, "References are added and managed on SeekPass.")
        click(references, "Continue")
        assertEquals(Intent.ACTION_VIEW, shadowOf(references).nextStartedActivity.action)
    }

    @Test
    fun aSuggestionInTheCarouselOpensItsEditor_andInsightsShowTheProfilesActivity() {
        val landing = ProfileLanding.signedIn()
        // The suggestion's text opens the language editor directly, just as its own "Add language"
        // entry would.
        val language = landing.open("Add a language you speak so employers know.", "Language")
        click(language, "Language")
        landing.pick(language, "Korean")
        click(language, "Save")
        landing.backFrom(language)
        assertTrue(landing.stored().languageProficiencies.any { it.name.text == "Korean" })

        // Opening insights waits for "Resume downloaded", and that wait is this part's only check.
        landing.open("See insights", "Resume downloaded")
    }
}
