/*
 * Starts the main activity on its Profile tab under Robolectric and checks the landing in both
 * sign-in states. Signing in first makes the landing show the header and profile sections; without
 * it, the tab shows the sign-in and register prompt and no sections. The sign-in test registers a
 * fake browser, switches tabs to rebuild the landing, and checks that Sign in starts the auth
 * library's AuthenticationActivity. It then signs in and runs pause and resume so the landing
 * shows the profile.
 */
package seek.base.profile

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.provider.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.profile.presentation.personaldetails.PersonalDetailsActivity
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The started app's Profile tab: signed in, the profile landing shows the candidate's header and the
 * sections of their profile (from the stand-in), and its actions open their screens; signed out it
 * offers the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @Test
    fun signedInTheLandingShowsTheProfileAndOpensItsScreens() {
        // Signing in before the activity is built means the landing loads in the signed-in state.
        signIn()
        val activity = openProfileTab()

        awaitText(activity, "Alex Taylor")
        awaitText(activity, "Kotlin")
        val shown = texts(activity)
        // Each expected text is asserted on its own, with a message naming it and listing
        // everything shown.
        listOf("Melbourne VIC 3000, Australia", "Career history", "Android Developer", "Bluegum Apps", "Skills", "Licences and certifications",
            "Driver licence (car)", "Languages", "Spanish", "Appeared in 12 searches",
            "Information & Communication Technology (Developers/Programmers)", "Add a language you speak so employers know.")
            .forEach { assertTrue("$it in $shown", it in shown) }

        click(activity, "Personal details")
        // Checks the component class of the next started intent, so the tap must start
        // PersonalDetailsActivity.
        assertEquals(PersonalDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedOutTheTabOffersTheSignIn() {
        // No signIn call here, so the tab shows its signed-out state.
        val activity = openProfileTab()

        awaitText(activity, "Sign in")
        val shown = texts(activity)
        assertTrue(shown.toString(), "Register" in shown && "Sign in to build your profile and be found by employers." in shown)
        assertTrue(shown.toString(), "Career history" !in shown)
    }

    @Test
    fun signingInFromTheTabShowsTheLandingOnReturn() {
        // a browser for the sign-in page
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A fake browser with an ACTION_VIEW filter for http lets the sign-in find an activity to
        // handle its page.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        }
        val landing = ProfileLanding()
        // the tab opened again (a new landing); its Sign in opens the sign-in page
        awaitText(landing.activity, "Sign in")
        // Going to Home and waiting for "Register" to disappear, then returning to Profile,
        // rebuilds the landing before Sign in is tapped.
        click(landing.activity, "Home")
        idleUntil { "Register" !in texts(landing.activity) }
        click(landing.activity, "Profile")
        awaitText(landing.activity, "Register")
        click(landing.activity, "Sign in")
        // Waits until the application's shadow records a started activity, which must be the auth
        // library's AuthenticationActivity.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // signed in on the page; back on the tab
        signIn()
        // Pausing and resuming the same activity stands for returning from the page; the landing
        // must pick up the new sign-in on resume and show the profile.
        landing.controller.pause().resume()
        awaitText(landing.activity, "Alex Taylor")
        assertTrue(texts(landing.activity).toString(), "Career history" in texts(landing.activity))
    }

    companion object {
        fun openProfileTab(): SeekMainActivity {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The extras select the Profile tab with no further argument, and setup() drives the
            // activity through create, start and resume before it is returned.
            val intent = Intent(app, SeekMainActivity::class.java).putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Profile, null))
            return Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup().get()
        }
    }
}
