package app.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Intents of the system's settings screens for this app.
 */
object AppSettingsIntents {
    /** The app's notification settings. */
    fun notificationSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
}
