/*
 * Matches paths starting with /settings/notifications, ignoring case, and opens the messages tab
 * with new-task flags applied from the source intent.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator

internal class NotificationSettingsDeeplinkHandler(
    uri: Uri,
    private val mainDestinations: MainTabNavigator
) : DeeplinkUriHandler(uri) {

    override fun canHandle(): Boolean {
        // Segments after notifications are not checked, so longer paths still match.
        return pathFirstSegment()?.lowercase() == "settings" &&
            pathSecondSegment()?.lowercase() == "notifications"
    }

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent =
        mainDestinations.getMessagesTabIntent(context)
            .applyNewTaskFlags(sourceIntent)

    override val destination
        get() = DeeplinkDestination.NotificationPreferencesRouteDestination
}
