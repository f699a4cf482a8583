package seek.base.profile.presentation.profilevisibility

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.profile.ProfileLanding

/**
 * The visibility screen as the Profile tab's header opens it (its visibility, Standard), signed in
 * against the stand-in: the option tapped and the approachability switch are saved to the profile,
 * and the landing shows the new visibility.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileVisibilityTest {

    @Test
    fun optionTappedAndApproachabilitySwitchedAreSaved() {
        val landing = ProfileLanding.signedIn()
        val activity = landing.open("Standard", "Limited")

        click(activity, "Limited")
        idleUntil { landing.stored().profileVisibility2?.id == "Limited" }
        assertEquals("Limited", landing.stored().profileVisibility2?.id)

        clickTag(activity, "approachability_switch")
        idleUntil { landing.stored().approachable == false }
        assertEquals(false, landing.stored().approachable)

        activity.finish()
        awaitText(landing.backFrom(activity), "Limited")
    }
}
