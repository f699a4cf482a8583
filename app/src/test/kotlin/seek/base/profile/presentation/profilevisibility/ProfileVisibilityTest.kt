package seek.base.profile.presentation.profilevisibility

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibility2Statuses
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.ProfileVisibilityActivity

/**
 * The visibility screen as the profile's navigator opens it, signed in against the stand-in: the
 * option tapped and the approachability switch are saved to the profile.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileVisibilityTest {

    private fun statuses() = runBlocking { GlobalContext.get().get<GetProfileVisibility2Statuses>().execute() }

    @Test
    fun optionTappedAndApproachabilitySwitchedAreSaved() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), ProfileVisibilityActivity::class.java)
            .putExtras(ProfileVisibilityActivity.buildArguments(TrackingContext()))
        val activity = Robolectric.buildActivity(ProfileVisibilityActivity::class.java, intent).setup().get()
        awaitText(activity, "Limited")

        click(activity, "Limited")
        idleUntil { statuses()?.profileVisibility?.id == "LIMITED" }
        assertEquals("LIMITED", statuses()?.profileVisibility?.id)

        clickTag(activity, "approachability_switch")
        idleUntil { statuses()?.isApproachable == false }
        assertEquals(false, statuses()?.isApproachable)
    }
}
