/*
 * Drives the next-role screens (availability, right to work, salary) under Robolectric. Each
 * screen is started from its own arguments builder after signIn. Each test acts through the shared
 * screen helpers, then waits for the screen to close or to show a message. It then reads the
 * profile back through RefreshProfile and GetProfileUseCase to check what was saved or left
 * unchanged. The controller of the screen opened is kept in opened, so close can tear it down and
 * drain the main looper after every test.
 */
package seek.base.profile.presentation.nextrole

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.android.controller.ActivityController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.pressImeAction
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.typeInto
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.presentation.nextrole.availability.AvailabilityActivity
import seek.base.profile.presentation.nextrole.righttowork.NextRoleRightToWorkActivity
import seek.base.profile.presentation.nextrole.salary.NextRoleSalaryActivity

/**
 * The next role's screens, opened with the bundles their navigator sends, signed in against the
 * stand-in: a choice is saved to the profile and the screen closes; a right to work's kind is
 * chosen in its picker; a refused save and an amount that is no whole number keep the screen with
 * their message.
 */
@RunWith(RobolectricTestRunner::class)
class NextRoleTest {

    /**
     * The last controller built by open. It stays null when a test builds none, and then close
     * only idles the looper.
     */
    private var opened: ActivityController<*>? = null

    /**
     * Ends the screen left open and runs what it queued: Compose hands on state changes through one
     * queued task for the whole process, which a test ending before it runs would leave stuck.
     */
    @After
    fun close() {
        opened?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Signs in first so the screen can load the signed-in profile. The controller is stored before
     * setup, so close can still destroy it if setup or the wait for text throws. The assertion
     * reports every text shown when the expected one is missing.
     */
    private inline fun <reified A : Activity> open(extras: Bundle, text: String): A {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), A::class.java).putExtras(extras)
        return Robolectric.buildActivity(A::class.java, intent).also { opened = it }.setup().get().also {
            awaitText(it, text)
            assertTrue(texts(it).toString(), text in texts(it))
        }
    }

    /**
     * Refreshes before reading, so first() returns the profile as the server holds it after the
     * screen's save, not an earlier cached copy.
     */
    private fun profile(): Profile = runBlocking {
        GlobalContext.get().get<RefreshProfile>()()
        GlobalContext.get().get<GetProfileUseCase>()().first()
    }

    @Test
    fun availabilityChosenIsSavedAndTheScreenCloses() {
        val activity = open<AvailabilityActivity>(AvailabilityActivity.buildArguments(TrackingContext()), "One month's notice")
        click(activity, "One month's notice")
        // Tapping an option saves it and closes the screen by itself, so finishing is the signal
        // to read back. Here "One month's notice" is expected to come back with the id ONE_MONTH.
        idleUntil { activity.isFinishing }
        assertEquals("ONE_MONTH", profile().availability?.id)
    }

    @Test
    fun rightToWorkKindChosenInItsPickerIsSaved() {
        // createBundle returns a nullable bundle, asserted with !!. Tapping the Australia row
        // opens the kind picker. Choosing permanent resident returns to the list, where Save is
        // offered.
        val activity = open<NextRoleRightToWorkActivity>(NextRoleRightToWorkActivity.createBundle(TrackingContext())!!, "Australian citizen")
        click(activity, "Australia")
        awaitText(activity, "Australian permanent resident")
        click(activity, "Australian permanent resident")
        awaitText(activity, "Add a country")
        assertTrue(texts(activity).toString(), "Save" in texts(activity))
        click(activity, "Save")
        idleUntil { activity.isFinishing }
        // Pairs each saved country code with its kind id, so the single pair AU to AU_PR proves
        // exactly one entry, with the new kind.
        assertEquals(listOf("AU" to "AU_PR"), profile().rightsToWork.map { it.country.countryCode to it.type?.id })
    }

    @Test
    fun countryAddedTwiceIsRefusedAndOneSavedWithoutItsKindShowsTheServersError() {
        val activity = open<NextRoleRightToWorkActivity>(NextRoleRightToWorkActivity.createBundle(TrackingContext())!!, "Australian citizen")
        // Adds New Zealand and then Australia through the ontology field, typed in and confirmed
        // with the keyboard action. Australia is already in the list, so it is refused with the
        // message checked below, while New Zealand stays in the list with no kind chosen.
        for (country in listOf("New Zealand", "Australia")) {
            assertTrue(texts(activity).toString(), "Add a country" in texts(activity))
            click(activity, "Add a country")
            awaitText(activity, "Country")
            clickTag(activity, "ontology_text")
            typeInto(activity, "ontology_text", country)
            pressImeAction(activity, "ontology_text")
        }
        awaitText(activity, "Choose your right to work")
        assertTrue(texts(activity).toString(), "Australia is already in your list." in texts(activity))

        // Saving while New Zealand has no kind shows the server's error on the screen. The stored
        // list is still only AU, so nothing from the refused save was written.
        click(activity, "Save")
        awaitText(activity, "Choose your right to work in NZ.")
        assertEquals(listOf("AU"), profile().rightsToWork.map { it.country.countryCode })
    }

    @Test
    fun salaryThatIsNoWholeNumberIsNotSent() {
        val activity = open<NextRoleSalaryActivity>(NextRoleSalaryActivity.createBundle(TrackingContext()), "Australia (AUD)")
        clickTag(activity, "salary_amount_AU")
        // "130k" is no whole number, so Save shows the message and sends nothing. The stored
        // amount remains the 130000 the profile already held.
        typeInto(activity, "salary_amount_AU", "130k")
        click(activity, "Save")
        awaitText(activity, "Enter the amount as a whole number.")
        assertEquals("130000", profile().salaryPreferences?.single()?.amount)
    }
}
