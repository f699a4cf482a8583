/*
 * Signs in and launches SeekMainActivity with the package's launch intent. It then follows the
 * push token through three views: the Koin use cases for the stored token, the registered flag,
 * and AppServer's list of tokens. Notifications are then turned off on the NotificationManager
 * shadow, the first activity is paused and stopped, and a second one is started. After that, the
 * registration is expected to go and the stored token to be empty.
 */
package seek.base.notificationpref

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.auth.domain.usecases.GetNotificationToken
import seek.base.auth.domain.usecases.IsNotificationTokenRegistered
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.ui.SeekMainActivity

/**
 * Signed in, the app's start registers this device's push token with the server and keeps it for
 * the account while notifications are on; started again with notifications off, it removes the token.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * setup() drives the activity to resumed. The controller is returned so the test can move this
     * instance through later lifecycle steps.
     */
    private fun start() =
        Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

    /**
     * Both helpers block on a suspending use case taken from Koin, so each call gives a fresh
     * reading that idleUntil can poll.
     */
    private fun registered() = runBlocking { get<IsNotificationTokenRegistered>(IsNotificationTokenRegistered::class.java)() }

    private fun token() = runBlocking { get<GetNotificationToken>(GetNotificationToken::class.java)() }

    @Test
    fun signedInTheStartRegistersThePushTokenWithTheServer_andWithNotificationsOffItIsRemoved() {
        signIn()
        val main = start()
        // The registered flag is polled until it turns true rather than read once right after
        // setup.
        idleUntil { registered() }
        assertTrue(token().isNotEmpty())
        // The device's token must be among those the server holds; the message lists them on
        // failure.
        assertTrue(AppServer.notificationTokens().toString(), token() in AppServer.notificationTokens())

        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        main.pause().stop()
        start()
        // The second start must clear the registered flag, which is again polled rather than read
        // once.
        idleUntil { !registered() }
        assertEquals("", token())
    }
}
