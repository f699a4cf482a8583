package seek.base.auth

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.presentation.common.AuthMode
import seek.base.auth.presentation.common.seekauth.SeekAuthActivity
import seek.base.common.tracking.Event
import seek.base.common.utils.EventSubscriber
import seek.base.common.utils.TrackingTool
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.settle
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.onboarding.OnboardingScreens.chooseInSearch
import seek.base.onboarding.OnboardingScreens.savedState
import seek.base.onboarding.presentation.activity.OnboardingActivity
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The sign-in screen opens the Auth0 stand-in's sign-in page; signing in there brings the app back
 * signed in, and the screen closes; an account made on the sign-up page (from My activity's Register)
 * is signed in and goes on to onboarding, whose answers it keeps.
 * Cancelling closes it too, without credentials.
 */
// Conscrypt (Robolectric's default security provider) breaks the stand-in's HTTPS server in this JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class SeekAuthScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Holds the event names the subscriber sees, in order. screen_viewed events are left out so
     * each test can match an exact list.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Kept so the register test can pause, stop and destroy the finished sign-in screen before it
     * goes on.
     */
    private lateinit var screen: ActivityController<SeekAuthActivity>

    private fun startSignInScreen(
        authMode: AuthMode,
        intent: Intent = Intent(app, SeekAuthActivity::class.java).putExtras(SeekAuthActivity.createBundle(authMode)),
    ): Pair<SeekAuthActivity, Uri> {
        // frames only as the clock moves, so the screen's spinner doesn't draw frames without end
        ShadowChoreographer.setPaused(true)
        // The subscriber is added before the activity starts so that its events are caught.
        // Dispatchers.Unconfined starts collecting at once instead of waiting for a dispatcher to
        // schedule it.
        GlobalContext.get().get<TrackingTool>().addSubscriber(object : EventSubscriber {
            override fun subscribe(eventsStream: kotlinx.coroutines.flow.Flow<Event>, screensStream: kotlinx.coroutines.flow.Flow<seek.base.common.tracking.Screen>) {
                CoroutineScope(Dispatchers.Unconfined).launch { eventsStream.collect { if (it.eventName != "screen_viewed") tracked += it.eventName } }
            }
        })
        // a browser for Auth0's sign-in page
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // Registers an activity that answers browsable VIEW intents for http and https links,
        // which the web sign-in flow needs in order to open its page.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            })
        }
        // setup() takes the activity all the way to resumed before the started activities are
        // checked.
        screen = Robolectric.buildActivity(SeekAuthActivity::class.java, intent).setup()
        val activity = screen.get()
        var opened: Intent? = null
        // Waits until the flow starts an activity. nextStartedActivity removes each intent from
        // the queue, so the intent is kept in opened as soon as it is seen.
        idleUntil { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        // The flow opens the Auth0 SDK's AuthenticationActivity, not the browser directly, and the
        // authorize URI travels as that activity's extra.
        assertEquals(AuthenticationActivity::class.java.name, opened?.component?.className)
        @Suppress("DEPRECATION")
        val authorize = opened!!.getParcelableExtra<Uri>(AuthenticationActivity.EXTRA_AUTHORIZE_URI)!!
        return activity to authorize
    }

    /** Sends the stand-in's sign-in (or sign-up) form with the request's own parameters; the app resumes with its answer. */
    private fun submitForm(authorize: Uri, email: String = "alex.taylor@mail.example") {
        val form = authorize.queryParameterNames.associateWith { authorize.getQueryParameter(it)!! } +
            mapOf("username" to email, "password" to "Passw0rd!")
        val post = URL("${AppServer.httpsUrl()}/authorize").openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header can be read here and
        // handed to the app.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        // Each value is URL-encoded, and keys are written as they stand.
        post.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray())
        }
        assertEquals(302, post.responseCode)
        // Resuming with the Location as the intent's data stands in for the browser coming back to
        // the app.
        WebAuthProvider.resume(Intent().setData(Uri.parse(post.getHeaderField("Location"))))
    }

    @Test
    fun signingInOnTheSignInPageSignsTheAppInAndClosesTheScreen() {
        val (activity, authorize) = startSignInScreen(AuthMode.SIGNIN)
        assertEquals("login", authorize.getQueryParameter("prompt"))

        submitForm(authorize)

        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(GlobalContext.get().get<SeekAuth0Api>().hasValidCredentials(0))
        // Exactly one event, with screen views left out, is expected for a sign-in.
        assertEquals(listOf("login_succeeded"), tracked)
    }

    @Test
    fun cancellingTheRegisterPageClosesTheScreenSignedOut() {
        val (activity, authorize) = startSignInScreen(AuthMode.REGISTER)
        assertEquals("signup", authorize.getQueryParameter("screen_hint"))

        // the user leaves the page: the app comes back without a result
        WebAuthProvider.resume(Intent())

        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(!GlobalContext.get().get<SeekAuth0Api>().hasValidCredentials(0))
        assertEquals(listOf("registration_cancel_succeeded"), tracked)
    }

    @Test
    fun anAccountMadeOnTheSignUpPageFromMyActivitysRegisterIsSignedInAndOnboarded() {
        // Starts on the My activity tab so that Register is reached the way a user reaches it.
        val main = Robolectric.buildActivity(SeekMainActivity::class.java, Intent(app, SeekMainActivity::class.java)
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.MyActivity, null))).setup().get()
        awaitText(main, "Register")
        click(main, "Register")
        // The intent the Register click started is passed in, so the sign-in screen is built from
        // exactly what the tab sent rather than from a freshly made REGISTER intent.
        val (activity, authorize) = startSignInScreen(AuthMode.REGISTER, shadowOf(main).nextStartedActivity)
        // Uses a different email from the sign-in tests, so the sign-up form makes a new account.
        submitForm(authorize, "sam.lee@mail.example")

        // peekNextStartedActivity leaves the queued intent in place for startNext below.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(activity.isFinishing)
        assertEquals(listOf("registration_succeeded"), tracked)
        // the closed screen's spinner gone, frames run as the app draws them again
        screen.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
        // The cast fails the test unless the screen that comes next is onboarding.
        val onboarding = startNext(activity) as OnboardingActivity
        awaitText(onboarding, "Question 1 of 5")
        chooseInSearch(onboarding, "onboarding_jobtitle_input", "Barista")
        clickTag(onboarding, "onboarding_jobtitle_continue")
        awaitText(onboarding, "Question 2 of 5")
        // Reads onboarding's saved answers, with the store taken from Koin, after the first
        // question has moved on to the second.
        val saved = savedState(GlobalContext.get().get())
        assertEquals("sam.lee@mail.example" to listOf("Barista"), saved.email to saved.savedJobTitles.map { it.text })
        settle()
    }
}
