package seek.base.profile

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click

/**
 * The Profile tab's public-profile action: the landing asks before leaving the app, then opens the
 * candidate's public profile (its address from the stand-in) in the browser; cancelled, it opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PublicProfileLinkTest {

    @Test
    fun confirmedTheActionOpensThePublicProfileInTheBrowser() {
        val landing = ProfileLanding.signedIn()

        click(landing.activity, "View public profile")
        awaitText(landing.activity, "Leave the app?")
        click(landing.activity, "Continue")

        val opened = shadowOf(landing.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://profile.seek.example/alex-taylor-2001", opened.dataString)
    }

    @Test
    fun cancelledTheActionOpensNothing() {
        val landing = ProfileLanding.signedIn()

        click(landing.activity, "View public profile")
        awaitText(landing.activity, "Leave the app?")
        click(landing.activity, "Cancel")

        assertNull(shadowOf(landing.activity).nextStartedActivity)
    }
}
