package seek.base.profile

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click

/**
 * The landing's resumes, references, suggestions and insights: a resume made the default and one
 * deleted (the store holds the change, the landing shows the new default); a reference's details and
 * the way to SeekPass, where references are added and managed; a suggestion that opens its editor;
 * the insights screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDocumentsTest {

    @Test
    fun aResumeIsMadeTheDefaultAndAnotherDeleted() {
        val landing = ProfileLanding.signedIn()
        awaitText(landing.activity, "alex-taylor-cv-2026.pdf")
        val resumes = landing.open("Manage resumes", "alex-taylor-cv-2024.docx")
        click(resumes, "Make default")
        awaitText(resumes, "alex-taylor-cv-2024.docx")
        assertEquals(listOf("res-2"), landing.stored().resumes.filter { it.isDefault }.map { it.id })

        click(resumes, "Delete")
        awaitText(resumes, "This resume will be deleted.")
        click(resumes, "Delete")
        assertEquals(listOf("res-2"), landing.stored().resumes.map { it.id })
        resumes.finish()
        awaitText(landing.backFrom(resumes), "alex-taylor-cv-2024.docx")
    }

    @Test
    fun aReferenceShowsItsDetails_andAddingOrManagingOneLeavesForSeekPass() {
        val landing = ProfileLanding.signedIn()
        val references = landing.open("See all", "Jordan Lee")
        click(references, "Jordan Lee")
        awaitText(references, "For your role: Android Developer")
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
    fun aSuggestionOpensItsEditor_andInsightsShowTheProfilesActivity() {
        val landing = ProfileLanding.signedIn()
        landing.open("Add a language you speak so employers know.", "Language").finish()

        landing.open("See insights", "Resume downloaded")
    }
}
