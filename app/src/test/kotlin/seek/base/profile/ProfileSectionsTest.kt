/*
 * Edits the landing's sections under Robolectric: each test opens an editor by tapping a landing
 * text, fills fields by label or picks entries through landing.pick, saves, and goes back. It then
 * checks the text on the landing and the record in landing.stored(), matched by title text or by a
 * seeded id such as q-1 or l-1. Deletions all go through the private delete helper, which needs a
 * two-step confirmation. The role test also checks that the delete confirmation logged exactly one
 * dialog_displayed event. The last test checks that a role with an end before its start is refused
 * and leaves the stored role unchanged.
 */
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
import seek.base.jobs.ScreenTestSupport.trackedEvents

/**
 * The landing's sections edited from the Profile tab: a role of the career history added, edited and
 * deleted, a qualification added, edited and deleted, a licence and a language added, edited and deleted, a
 * skill added and another removed; each saved to the stand-in and shown on the landing after.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionsTest {

    @Test
    fun aRoleIsAddedEditedAndDeleted() {
        val landing = ProfileLanding.signedIn()
        val role = landing.open("Add role", "Job title")
        // Tapping the field opens its picker, and landing.pick chooses the named entry there.
        click(role, "Job title")
        landing.pick(role, "Mobile Engineer")
        click(role, "Company")
        landing.pick(role, "Kookaburra Labs")
        // With "Still in role" ticked, only a start month and year are typed before saving.
        click(role, "Still in role")
        type(role, "Month", "3")
        type(role, "Year", "2024")
        click(role, "Save")
        awaitText(landing.backFrom(role), "Mobile Engineer")
        // The company picked in the editor must show on the landing beside the new role's title.
        assertTrue(texts(landing.activity).toString(), "Kookaburra Labs" in texts(landing.activity))

        val edit = landing.open("Mobile Engineer", "Kookaburra Labs")
        type(edit, "Description", "Led the app's move to Compose.")
        click(edit, "Save")
        landing.backFrom(edit)
        // The description typed in the editor is stored in the role's achievements field.
        assertEquals("Led the app's move to Compose.", landing.stored().confirmedRoles.first { it.title.text == "Mobile Engineer" }.achievements)

        val tracked = trackedEvents()
        delete(landing, "Mobile Engineer", "This role will be removed from your profile.")
        assertTrue(landing.stored().confirmedRoles.none { it.title.text == "Mobile Engineer" })
        // Of all tracked events, only those named dialog_displayed are kept, and exactly one is
        // expected: the role delete confirmation.
        assertEquals(listOf("role_delete_confirmation_dialog"), tracked.filter { it.eventName == "dialog_displayed" }.map { it.data["dialogName"] })
    }

    @Test
    fun aQualificationAndALicenceAreAdded() {
        val landing = ProfileLanding.signedIn()
        val qualification = landing.open("Add qualification", "Course or qualification")
        click(qualification, "Course or qualification")
        landing.pick(qualification, "Diploma of Design")
        click(qualification, "Institution")
        landing.pick(qualification, "RMIT")
        // Ticking "Qualification completed" leaves just a finishing year to type.
        click(qualification, "Qualification completed")
        type(qualification, "Year", "2019")
        click(qualification, "Save")
        awaitText(landing.backFrom(qualification), "Diploma of Design")

        val licence = landing.open("Add licence", "Licence or certification")
        click(licence, "Licence or certification")
        landing.pick(licence, "First aid certificate")
        type(licence, "Month", "6")
        type(licence, "Year", "2023")
        // "No expiry date" means no end month or year is needed before saving.
        click(licence, "No expiry date")
        click(licence, "Save")
        awaitText(landing.backFrom(licence), "First aid certificate")
    }

    @Test
    fun aSkillIsAddedAndAnotherRemoved_andALanguageAdded() {
        val landing = ProfileLanding.signedIn()
        val skills = landing.open("Edit skills", "Skill")
        type(skills, "Skill", "Espresso")
        click(skills, "Add skill")
        // Tapping an existing skill's chip removes it.
        click(skills, "GraphQL")
        click(skills, "Save")
        awaitText(landing.backFrom(skills), "Espresso")
        // The seeded skills keep their order, GraphQL is gone, and the new skill is added at the
        // end.
        assertEquals(listOf("Kotlin", "Android", "Jetpack Compose", "Espresso"), landing.stored().skills.map { it.keyword.text })

        val language = landing.open("Add language", "Language")
        click(language, "Language")
        landing.pick(language, "Japanese")
        click(language, "Save")
        awaitText(landing.backFrom(language), "Japanese")
    }

    @Test
    fun aQualificationALicenceAndALanguageAreEditedAndDeleted() {
        val landing = ProfileLanding.signedIn()
        val qualification = landing.open("Bachelor of Computer Science", "Course highlights")
        type(qualification, "Course highlights", "Honours in HCI")
        click(qualification, "Save")
        landing.backFrom(qualification)
        // The edit is checked on the seeded qualification with id q-1, not matched by its name.
        assertEquals("Honours in HCI", landing.stored().confirmedQualifications.first { it.id == "q-1" }.highlights)
        delete(landing, "Bachelor of Computer Science", "This qualification will be removed from your profile.")
        assertTrue(landing.stored().confirmedQualifications.none { it.id == "q-1" })

        val licence = landing.open("Driver licence (car)", "Description")
        type(licence, "Description", "Manual and automatic")
        click(licence, "Save")
        landing.backFrom(licence)
        assertEquals("Manual and automatic", landing.stored().licences.first { it.id == "l-1" }.description)
        delete(landing, "Driver licence (car)", "This licence will be removed from your profile.")
        assertTrue(landing.stored().licences.none { it.id == "l-1" })

        val language = landing.open("Spanish", "Edit language")
        click(language, "Spanish")
        // Picking another language replaces Spanish, so the later delete must leave neither name
        // stored.
        landing.pick(language, "Italian")
        click(language, "Save")
        awaitText(landing.backFrom(language), "Italian")
        delete(landing, "Italian", "This language will be removed from your profile.")
        assertTrue(landing.stored().languageProficiencies.none { it.name.text in listOf("Spanish", "Italian") })
    }

    /**
     * Opens the item's editor, taps Delete, waits for the confirmation's question, and taps Delete
     * again to confirm. The screen must then be finishing; the shown texts are given as the
     * failure message.
     */
    private fun delete(landing: ProfileLanding, item: String, question: String) {
        val screen = landing.open(item, "Delete")
        click(screen, "Delete")
        awaitText(screen, question)
        click(screen, "Delete")
        landing.backFrom(screen)
        assertTrue(texts(screen).toString(), screen.isFinishing)
    }

    @Test
    fun aRoleEndingBeforeItStartsIsNotSaved() {
        val landing = ProfileLanding.signedIn()
        // Opens the seeded role for editing, waiting for its company to show.
        val role = landing.open("Android Developer", "Bluegum Apps")
        click(role, "Still in role")
        type(role, "Month", "1")
        type(role, "Year", "2020")
        click(role, "Save")
        // As the test's name says, the typed date ends the role before it starts; the save is
        // refused with "Check the date" and the editor stays open.
        awaitText(role, "Check the date")
        assertFalse(role.isFinishing)
        // The refused save leaves the stored role with no end date.
        assertTrue(texts(role).toString(), landing.stored().confirmedRoles.first { it.title.text == "Android Developer" }.to == null)
    }
}
