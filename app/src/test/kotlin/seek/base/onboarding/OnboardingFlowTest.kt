package seek.base.onboarding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.typeInto
import seek.base.onboarding.OnboardingScreens.assertShows
import seek.base.onboarding.OnboardingScreens.chooseInSearch
import seek.base.onboarding.OnboardingScreens.savedState
import seek.base.onboarding.OnboardingScreens.startOnboarding
import seek.base.profile.domain.usecase.personaldetails.GetProfilePersonalDetails
import seek.base.profileshared.domain.usecase.RefreshProfilePersonalDetails

/**
 * Onboarding from its start against the stand-in: the steps come in order (job titles, locations,
 * expected salary, names, visibility), each showing the profile's saved answer, telling its empty
 * or invalid field, and saving the user's answer on continuing (the names step keeps the phone);
 * back returns to the step before.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    @Test
    fun theStepsTellTheirErrorsAndSaveTheirAnswersInOrder_andBackReturnsToTheStepBefore() {
        val client = signIn()
        val activity = startOnboarding()
        clickTag(activity, "removable_list_item_remove_icon")
        clickTag(activity, "onboarding_jobtitle_continue")
        assertShows(activity, "Add at least one job title.")
        chooseInSearch(activity, "onboarding_jobtitle_input", "Barista")
        clickTag(activity, "onboarding_jobtitle_continue")

        assertShows(activity, "Question 2 of 5")
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertShows(activity, "Question 1 of 5")
        assertTrue("Barista" in texts(activity))
        clickTag(activity, "onboarding_jobtitle_continue")

        assertShows(activity, "Question 2 of 5")
        assertTrue(texts(activity).toString(), "Melbourne VIC 3000, Australia" in texts(activity))
        clickTag(activity, "onboarding_joblocation_continue")

        assertShows(activity, "Question 3 of 5")
        typeInto(activity, "onboarding_expectedsalary_amount_AU", "")
        clickTag(activity, "onboarding_expectedsalary_continue")
        assertShows(activity, "Add your expected salary.")
        typeInto(activity, "onboarding_expectedsalary_amount_AU", "10000000")
        clickTag(activity, "onboarding_expectedsalary_continue")
        assertShows(activity, "Enter an amount from 1 to 9,999,999.")
        typeInto(activity, "onboarding_expectedsalary_amount_AU", "145000")
        clickTag(activity, "onboarding_expectedsalary_continue")

        assertShows(activity, "Question 4 of 5")
        typeInto(activity, "onboarding_personaldetails_firstname", " ")
        clickTag(activity, "onboarding_personaldetails_continue")
        assertShows(activity, "Required")
        typeInto(activity, "onboarding_personaldetails_firstname", "Alexandra")
        clickTag(activity, "onboarding_personaldetails_continue")

        assertShows(activity, "Question 5 of 5")
        assertShows(activity, "Recommended")
        click(activity, "Limited")
        // The save's spinner animates without end under Robolectric, so the tap's work is not idled: the
        // main looper's tasks are run one by one (the save's own among them) until the stand-in has the choice.
        clickTag(activity, "onboarding_profilevisibility_continue", idle = false)
        repeat(200) {
            if (savedState(client).currentVisibilityOption?.id != "Limited") {
                repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }
                Thread.sleep(50)
            }
        }

        val saved = savedState(client)
        assertEquals(listOf("Barista"), saved.savedJobTitles.map { it.text })
        assertEquals(listOf("Melbourne VIC 3000, Australia"), saved.preferredLocations.map { it.fullDescription })
        assertEquals(145000L, saved.salaryPreferences.single().amount)
        assertEquals("Alexandra" to "Taylor", saved.firstName to saved.lastName)
        val details = runBlocking {
            GlobalContext.get().get<RefreshProfilePersonalDetails>().perform()
            GlobalContext.get().get<GetProfilePersonalDetails>().observe().first()?.personalDetails
        }
        assertEquals("0412 345 678" to "AU", details?.phoneNumber to details?.countryCallingCode?.id) // the names step keeps the phone
        assertEquals("Limited", saved.currentVisibilityOption?.id)
    }
}
