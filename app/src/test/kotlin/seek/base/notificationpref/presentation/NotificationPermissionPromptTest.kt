/*
 * Opens the notification permission prompt the way the app does. The test asks the
 * NotificationPromptNavigator from Koin for a prompt, takes the intent it started from the
 * application's shadow, and builds AppNotificationPermissionActivity from that intent. The
 * notifications-enabled state is set on the NotificationManager shadow before the activity is
 * built, because both tests expect the activity to act on it as soon as setup() ends.
 */
package seek.base.notificationpref.presentation

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.navigation.NotificationPromptNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.core.navigation.NotificationPromptType
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.notificationpref.presentation.notificationspermission.compose.AppNotificationPermissionActivity

/**
 * Asked through the app's notification prompt navigator while notifications are off, the
 * permission prompt shows the copy of its prompt type; "Maybe later" closes it. With notifications
 * on, it closes straight away.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionPromptTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun prompt(type: NotificationPromptType): AppNotificationPermissionActivity {
        // The returned value is ignored; the call is expected to start the activity itself, and
        // Robolectric records that start on the application.
        get<NotificationPromptNavigator>(NotificationPromptNavigator::class.java).getNotificationPromptIntent(app, type)
        val intent = shadowOf(app).nextStartedActivity
        // Checking the recorded component first makes a wrong target fail here, not later while
        // building the activity.
        assertEquals(AppNotificationPermissionActivity::class.java.name, intent.component!!.className)
        // Building from the recorded intent gives the activity whatever the navigator put in it.
        return Robolectric.buildActivity(AppNotificationPermissionActivity::class.java, intent).setup().get()
    }

    @Test
    fun offItShowsThePromptTypesCopy_andMaybeLaterClosesIt() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = prompt(NotificationPromptType.SAVED_JOBS)

        awaitText(activity, "Maybe later")
        assertTrue(texts(activity).toString(), "Know when your saved jobs are closing" in texts(activity))

        click(activity, "Maybe later")
        // isFinishing turns true once finish() has been called, which is how closing is observed
        // without a real window.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onItClosesStraightAway() {
        // No notification setting is changed here; the test expects the shadow's default to count
        // as on.
        val activity = prompt(NotificationPromptType.APPLICATION_UPDATES)

        assertTrue(activity.isFinishing)
    }
}
