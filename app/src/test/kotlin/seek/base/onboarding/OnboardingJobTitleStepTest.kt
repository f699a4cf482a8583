package seek.base.onboarding

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.onboarding.OnboardingScreens.assertShows
import seek.base.onboarding.OnboardingScreens.chooseInSearch
import seek.base.onboarding.OnboardingScreens.savedState
import seek.base.onboarding.OnboardingScreens.startOnboarding

/**
 * The job title step, started as onboarding starts it: a title already added is refused with the
 * step's error; a title chosen in the job title search is added and saved on the stand-in as the
 * user continues.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTitleStepTest {

    @Test
    fun aDuplicateTitleIsRefused_andAnAddedTitleIsSavedOnContinuing() {
        val client = signIn()
        val activity = startOnboarding()
        assertShows(activity, "Android Developer")

        chooseInSearch(activity, "onboarding_jobtitle_input", "android developer")
        assertShows(activity, "You have already added this job title.")
        chooseInSearch(activity, "onboarding_jobtitle_input", "Barista")
        assertShows(activity, "Barista")
        clickTag(activity, "onboarding_jobtitle_continue")

        assertShows(activity, "Question 2 of 5")
        assertEquals(listOf("Android Developer", "Barista"), savedState(client).savedJobTitles.map { it.text })
    }
}
