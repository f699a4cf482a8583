package seek.base.profile

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.type
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * Personal details and the personal summary, edited from the Profile tab's landing: saved to the
 * stand-in, the landing shows them; a phone number that is not digits is not saved, and one the
 * server refuses leaves the details as they were.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {

    private lateinit var landing: ActivityController<SeekMainActivity>

    private fun openLanding(): SeekMainActivity {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, SeekMainActivity::class.java).putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Profile, null))
        landing = Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup()
        awaitText(landing.get(), "Alex Taylor")
        return landing.get()
    }

    private fun backToLanding(): SeekMainActivity = landing.pause().resume().get()

    private fun storedDetails() = runBlocking {
        KoinJavaComponent.get<RefreshProfile>(RefreshProfile::class.java)()
        KoinJavaComponent.get<GetProfileUseCase>(GetProfileUseCase::class.java)().first().personalDetails!!
    }

    @Test
    fun detailsAndSummarySavedFromTheLandingShowThere() {
        val activity = openLanding()
        click(activity, "Personal details")
        val details = startNext(activity)
        awaitText(details, "First name")
        type(details, "First name", "Sam")
        click(details, "Save")
        idleUntil { details.isFinishing }
        awaitText(backToLanding(), "Sam Taylor")
        assertEquals("Sam", storedDetails().firstName)

        click(landing.get(), "Android developer who likes clean architecture and fast apps.")
        val summary = startNext(landing.get())
        awaitText(summary, "Summary")
        type(summary, "Summary", "Builds fast Android apps.")
        click(summary, "Save")
        idleUntil { summary.isFinishing }
        awaitText(backToLanding(), "Builds fast Android apps.")
    }

    @Test
    fun aPhoneNumberOfOtherThanDigitsIsNotSaved_andOneTheServerRefusesLeavesTheDetails() {
        val activity = openLanding()
        click(activity, "Personal details")
        val details = startNext(activity)
        awaitText(details, "Phone number")

        type(details, "Phone number", "04x2 345")
        click(details, "Save")
        awaitText(details, "Enter digits only")
        assertFalse(details.isFinishing)

        type(details, "Phone number", "1234567")
        click(details, "Save")
        awaitText(details, "We couldn't complete that. Please try again.")
        assertFalse(details.isFinishing)
        assertEquals("0412 345 678", storedDetails().phoneNumber)
    }
}
