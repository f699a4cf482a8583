package seek.base.configuration

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.presentation.common.deleteaccount.DeleteAccountActivity
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.presentation.settings.AcknowledgementsActivity
import seek.base.configuration.presentation.settings.SettingsActivity
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.core.presentation.ui.webview.compose.WebViewActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.profile.ProfileLanding
import seek.base.ui.SeekMainActivity

/**
 * The settings, begun as the Profile tab's settings action starts them: signing out, choosing the
 * country and language, the about section's pages, and deleting the account against the stand-in.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * A getter, so each use fetches the client from Koin again rather than holding one for the
     * whole test.
     */
    private val auth0 get() = get<SeekAuth0Api>(SeekAuth0Api::class.java)

    private fun openSettings(): SettingsActivity =
        Robolectric.buildActivity(SettingsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), SettingsActivity::class.java))
            .setup().get()

    @Test
    fun signingOutDropsTheStoredCredentialsAndRestartsTheTabsSignedOut() {
        // The Profile tab's settings action opens the settings.
        val settings = ProfileLanding.signedIn().open("Settings", "Sign out")
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        awaitText(settings, "Sign out")
        assertTrue(texts(settings).toString(), "Account" in texts(settings))

        click(settings, "Sign out")

        assertFalse(auth0.hasValidCredentials(0))
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(SeekMainActivity::class.java.name, next.component?.className)
        // The restart clears the task, so no screen from before sign-out stays behind it, and the
        // flags must be exactly these two.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        // the restarted tabs: the Profile tab's signed-out state
        val tabs = Robolectric.buildActivity(SeekMainActivity::class.java, next).setup().get()
        // The tabs are built from the restart intent itself, and opening Profile must show its
        // signed-out prompt.
        click(tabs, "Profile")
        awaitText(tabs, "Sign in to build your profile and be found by employers.")
        assertTrue(texts(tabs).toString(), "Sign in to build your profile and be found by employers." in texts(tabs))
    }

    @Test
    fun aChosenCountryAndLanguageAreTheAppsFromThenOn() {
        val settings = openSettings()
        awaitText(settings, "Country and language")
        click(settings, "Country and language")
        awaitText(settings, "Thailand")

        click(settings, "Thailand")
        // the chosen country offers its languages
        awaitText(settings, "ไทย")
        click(settings, "ไทย")
        // The tick before the name marks the selected language, so the choice has been applied on
        // screen before the locale is read.
        awaitText(settings, "✓ ไทย")

        // The locale is read through the use case, so the choice is checked where the rest of the
        // app reads it.
        val locale = runBlocking { get<GetAppLocale>(GetAppLocale::class.java)() }
        assertEquals("TH" to "th", locale.country.countryCode to locale.language.languageIsoCode)
    }

    @Test
    fun aboutOpensItsPagesInTheWebViewOrACustomTabAsEachAsks() {
        val settings = openSettings()
        awaitText(settings, "About")
        click(settings, "About")
        awaitText(settings, "Privacy")
        // Clicks an item and waits for the activity it starts. nextStartedActivity removes each
        // intent from the queue, so each call sees only its own item's intent.
        fun opened(item: String): Intent {
            click(settings, item)
            var next: Intent? = null
            idleUntil { shadowOf(settings).nextStartedActivity?.also { next = it } != null }
            return next!!
        }

        assertEquals(WebViewActivity::class.java.name, opened("Privacy").component?.className)
        assertEquals(ChromeTabActivity::class.java.name, opened("Help centre").component?.className)
        // Acknowledgements opens a screen of the app, which is built from that intent so its text
        // can be read.
        val acknowledgements = Robolectric.buildActivity(AcknowledgementsActivity::class.java, opened("Acknowledgements")).setup().get()
        assertTrue(texts(acknowledgements).any { "open source software" in it })
    }

    @Test
    fun theAccountShowsTheSignedInEmail() {
        signIn()
        val settings = openSettings()
        awaitText(settings, "Account")
        click(settings, "Account")
        awaitText(settings, "alex.taylor@mail.example")

        assertTrue(texts(settings).toString(), "alex.taylor@mail.example" in texts(settings))
    }

    @Test
    fun deletingTheAccountDeletesItOnTheServerAndSignsOut() {
        signIn()
        val sub = subjectOf("alex.taylor@mail.example")
        val settings = openSettings()
        awaitText(settings, "Account")
        click(settings, "Account")
        awaitText(settings, "Delete account")

        click(settings, "Delete account")
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        click(delete, "Delete my account")
        // Waits for the delete screen to finish before checking the server and the credentials.
        idleUntil { delete.isFinishing }

        try {
            assertFalse(AppServer.hasAccount(sub))
            assertFalse(auth0.hasValidCredentials(0))
            assertEquals(SeekMainActivity::class.java.name, shadowOf(delete).nextStartedActivity.component?.className)
        } finally {
            // Puts the deleted account back so later tests can sign in with it, even when a check
            // above fails.
            AppServer.restoreAccounts()
        }
    }

    @Test
    fun anAccountTheServerWontDeleteStays() {
        // signed out, the server refuses
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        click(delete, "Delete my account")
        awaitText(delete, "Your account couldn't be deleted. Try again.")

        assertFalse(delete.isFinishing)
        assertTrue(AppServer.hasAccount(subjectOf("alex.taylor@mail.example")))
    }

    /**
     * Logs in with the shared test password and returns the user's id from the credentials. It
     * throws if the login fails or the id is null.
     */
    private fun subjectOf(user: String) = runBlocking {
        auth0.authApi.login(user, "Passw0rd!", "Username-Password-Authentication").await().user.getId()!!
    }
}
