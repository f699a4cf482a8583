package seek.base.profile.presentation.verifications

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts

/**
 * The candidate's verifications as the landing's section opens them, signed in against the
 * stand-in: the verified credentials and those still to verify, by section.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationsTest {

    @Test
    fun verifiedCredentialsAndThoseToVerifyShowBySection() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), VerificationsActivity::class.java)
            .putExtras(VerificationsActivity.createBundle(TrackingContext())!!)
        val activity = Robolectric.buildActivity(VerificationsActivity::class.java, intent).setup().get()
        awaitText(activity, "Driver licence (Victoria)")
        val shown = texts(activity)
        assertTrue(shown.toString(), listOf("Your verifications", "Licences", "Available verifications", "Identity", "Verified identity").all { it in shown })
    }
}
