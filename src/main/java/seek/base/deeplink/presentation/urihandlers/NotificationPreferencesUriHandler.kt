/*
 * Handles launches from the system's notification-settings entry by opening the notification
 * preferences screen.
 */
package seek.base.deeplink.presentation.urihandlers

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import seek.base.notificationpref.presentation.preferences.NotificationPreferencesComposeActivity

class NotificationPreferencesUriHandler(
    uri: Uri,
    private val categories: Set<String>?
) : DeeplinkUriHandler(uri) {

    /**
     * A null category set counts as no match.
     */
    override fun canHandle(): Boolean = categories?.contains(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES) == true

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent {
        // The extra is written into the incoming intent, not the returned one. Because source
        // lookups ignore case, findExtraString("deepLinkSource") on that intent will then find
        // this value.
        sourceIntent?.putExtra("deeplinkSource", "SystemNotificationSettings")
        return Intent(context, NotificationPreferencesComposeActivity::class.java)
    }

    override val destination: DeeplinkDestination
        get() = DeeplinkDestination.NotificationPreferencesDestination
}
