/*
 * Opens the verifications screen from its bundle after signIn and checks its two tabs. The first
 * tab lists verified credentials under section headings. The second lists the verifications still
 * available, and tapping one starts an activity with its link. Whether a text is present or absent
 * shows which tab's content is on screen.
 */
package seek.base.profile.presentation.verifications

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts

/**
 * The candidate's verifications as the landing's section opens them, signed in against the
 * stand-in: the verified credentials by section, then, on the other tab, those still to verify,
 * each opening its verification link.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationsTest {

    @Test
    fun verifiedCredentialsAndThoseToVerifyShowBySection() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), VerificationsActivity::class.java)
            .putExtras(VerificationsActivity.createBundle(TrackingContext())!!)
        val activity = Robolectric.buildActivity(VerificationsActivity::class.java, intent).setup().get()
        // Waits for a verified item to load before checking the headings. The absence of the
        // identity entry shows the available list is not on this tab.
        awaitText(activity, "Driver licence (Victoria)")
        assertTrue(texts(activity).containsAll(listOf("Your verifications", "Licences", "Available verifications")))
        assertFalse("Verified identity" in texts(activity))

        // Switching tabs replaces the content: the identity entry and its section appear, and the
        // Licences heading goes.
        click(activity, "Available verifications")
        awaitText(activity, "Verified identity")
        assertTrue("Identity" in texts(activity))
        assertFalse("Licences" in texts(activity))

        click(activity, "Verified identity")
        // The link the tapped item opens is read from the started intent's data.
        assertEquals("https://verify.example.com/identity", shadowOf(activity).nextStartedActivity.dataString)
    }
}
