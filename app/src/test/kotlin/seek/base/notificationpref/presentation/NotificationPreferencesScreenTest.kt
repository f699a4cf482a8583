/*
 * Drives NotificationPreferencesComposeActivity under Robolectric and confirms each switch tap by
 * querying through the signed-in client. A pass therefore means the change was stored on the
 * server, not only shown on screen. The first test gives the active network the internet
 * capability and gets the activity's intent from MainTabNavigator's messages-tab method. It
 * switches off the applications category, then switches on recommended jobs' push channel inside
 * the Jobs details. The second test resolves the system notification-preferences intent to
 * SeekMainActivity and checks that it forwards to the preferences activity and records where the
 * deeplink came from.
 */
package seek.base.notificationpref.presentation

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.navigation.MainTabNavigator
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.Platform
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.notificationpref.data.graphql.NotificationCTPPreferenceGroupsQuery
import seek.base.notificationpref.presentation.preferences.NotificationPreferencesComposeActivity
import seek.base.ui.SeekMainActivity

/**
 * Opened as the app's main tab navigator (MainActivityNavigator) opens it, the notification
 * preferences show the signed-in candidate's categories from the stand-in; a category switched off,
 * and a channel of a category's product switched on in its details, are saved there. The system's
 * notification settings link opens them too.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesScreenTest {

    /**
     * Blocks on one query for all groups, flattens their preferences, and picks one product's
     * subscription by channel id. first { } throws if either one is missing.
     */
    private fun subscribed(client: GraphqlClient, product: String, channel: String) = runBlocking {
        client.query(NotificationCTPPreferenceGroupsQuery("en-AU", Optional.present(Platform.ANDROID))).first()
            .data!!.viewer!!.notificationCTPPreferenceGroups!!.flatMap { it.preferences }
            .first { it.product.id == product }.subscriptions.first { it.channel.id == channel }.subscribed
    }

    @Test
    fun aCategorySwitchedOffAndAProductChannelSwitchedOnAreSaved() {
        val client = signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Adding NET_CAPABILITY_INTERNET to the active network makes it look connected to code
        // that checks capabilities, the opposite of the offline setup in the view model tests.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // The messages-tab method is asserted to give the preferences activity's intent, so the
        // screen is entered the way that navigator opens it.
        val intent = get<MainTabNavigator>(MainTabNavigator::class.java).getMessagesTabIntent(app)
        assertEquals(NotificationPreferencesComposeActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(NotificationPreferencesComposeActivity::class.java, intent).setup().get()

        // Waiting for Applications, the category after Jobs, means the loaded list has been
        // composed.
        awaitText(activity, "Applications")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Notifications", "Jobs", "Applications")))

        // The category switch is found by a fixed tag prefix followed by the category id. Tapping
        // it is expected to turn off push for applicationUpdates.
        clickTag(activity, "SEEK_SWITCH_TEST_TAGapplications")
        // The server is polled until push reads unsubscribed; the assertion then reads it once
        // more.
        idleUntil { !subscribed(client, "applicationUpdates", "push") }
        assertEquals(false, subscribed(client, "applicationUpdates", "push"))

        // Tapping the category name opens its details, where the product, its channels and its
        // action label are listed.
        click(activity, "Jobs")
        awaitText(activity, "Recommended jobs")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Email", "Push", "Edit job preferences")))
        // The channel switch is also found by its test tag. Tapping it is expected to turn on push
        // for jobRecommendations.
        clickTag(activity, "SEEK_SWITCH_TEST_TAGjobRecommendationsjobRecommendations-pushpush")
        idleUntil { subscribed(client, "jobRecommendations", "push") }
        assertEquals(true, subscribed(client, "jobRecommendations", "push"))
    }

    @Test
    fun theSystemsNotificationSettingsLinkOpensThem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // An ACTION_MAIN intent in the notification-preferences category, limited to this package,
        // is the form Android uses to open an app's own notification settings.
        val link = Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES).setPackage(app.packageName)
        // resolveActivity must route that intent to SeekMainActivity. A null result fails through
        // the !!.
        assertEquals(SeekMainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // Building the main activity with that intent makes it start the preferences activity,
        // which is read from its shadow.
        val main = Robolectric.buildActivity(SeekMainActivity::class.java, link).setup().get()
        assertEquals(NotificationPreferencesComposeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The main activity's intent gets a deeplinkSource extra naming the system settings as the
        // origin.
        assertEquals("SystemNotificationSettings", main.intent.getStringExtra("deeplinkSource"))
    }
}
