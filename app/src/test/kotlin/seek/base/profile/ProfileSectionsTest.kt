package seek.base.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.type

/**
 * The landing's sections edited from the Profile tab: a role of the career history added, edited and
 * deleted, a qualification and a licence added, a skill and a language added; each saved to the
 * stand-in and shown on the landing after.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionsTest {

    @Test
    fun aRoleIsAddedEditedAndDeleted() {
        val landing = ProfileLanding.signedIn()
        val role = landing.open("Add role", "Job title")
        click(role, "Job title")
        landing.pick(role, "Mobile Engineer")
        click(role, "Company")
        landing.pick(role, "Kookaburra Labs")
        click(role, "Still in role")
        type(role, "Month", "3")
        type(role, "Year", "2024")
        click(role, "Save")
        awaitText(landing.backFrom(role), "Mobile Engineer")
        assertTrue(texts(landing.activity).toString(), "Kookaburra Labs" in texts(landing.activity))

        val edit = landing.open("Mobile Engineer", "Kookaburra Labs")
        type(edit, "Description", "Led the app's move to Compose.")
        click(edit, "Save")
        landing.backFrom(edit)
        assertEquals("Led the app's move to Compose.", landing.stored().confirmedRoles.first { it.title.text == "Mobile Engineer" }.achievements)

        val delete = landing.open("Mobile Engineer", "Kookaburra Labs")
        click(delete, "Delete")
        awaitText(delete, "This role will be removed from your profile.")
        click(delete, "Delete")
        landing.backFrom(delete)
        assertTrue(landing.stored().confirmedRoles.none { it.title.text == "Mobile Engineer" })
    }

    @Test
    fun aQualificationAndALicenceAreAdded() {
        val landing = ProfileLanding.signedIn()
        val qualification = landing.open("Add qualification", "Course or qualification")
        click(qualification, "Course or qualification")
        landing.pick(qualification, "Diploma of Design")
        click(qualification, "Institution")
        landing.pick(qualification, "RMIT")
        click(qualification, "Qualification completed")
        type(qualification, "Year", "2019")
        click(qualification, "Save")
        awaitText(landing.backFrom(qualification), "Diploma of Design")

        val licence = landing.open("Add licence", "Licence or certification")
        click(licence, "Licence or certification")
        landing.pick(licence, "First aid certificate")
        type(licence, "Month", "6")
        type(licence, "Year", "2023")
        click(licence, "No expiry date")
        click(licence, "Save")
        awaitText(landing.backFrom(licence), "First aid certificate")
    }

    @Test
    fun aSkillAndALanguageAreAdded() {
        val landing = ProfileLanding.signedIn()
        val skills = landing.open("Edit skills", "Skill")
        type(skills, "Skill", "Espresso")
        click(skills, "Add skill")
        click(skills, "Save")
        awaitText(landing.backFrom(skills), "Espresso")
        assertTrue(landing.stored().skills.any { it.keyword.text == "Espresso" })

        val language = landing.open("Add language", "Language")
        click(language, "Language")
        landing.pick(language, "Japanese")
        click(language, "Save")
        awaitText(landing.backFrom(language), "Japanese")
    }

    @Test
    fun aRoleEndingBeforeItStartsIsNotSaved() {
        val landing = ProfileLanding.signedIn()
        val role = landing.open("Android Developer", "Bluegum Apps")
        click(role, "Still in role")
        type(role, "Month", "1")
        type(role, "Year", "2020")
        click(role, "Save")
        awaitText(role, "Check the date")
        assertFalse(role.isFinishing)
        assertTrue(texts(role).toString(), landing.stored().confirmedRoles.first { it.title.text == "Android Developer" }.to == null)
    }
}
