package app.startup

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import seek.base.auth.domain.usecases.UpdateNotificationToken
import seek.base.common.coroutines.launchSafely

/**
 * Stand-in for the push messaging service's client: initialized, it gives this device's token (made
 * once on this device and kept in its own preferences, as the service would issue it), which the app
 * keeps for the signed-in account through [UpdateNotificationToken]. No message is ever delivered.
 */
class PushNotificationsInitializer(
    private val context: Context,
    private val updateNotificationToken: UpdateNotificationToken,
    private val scope: CoroutineScope,
) : Initializer {

    override fun initialize() {
        scope.launchSafely { updateNotificationToken(deviceToken()) }
    }

    private fun deviceToken(): String = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).run {
        getString(KEY, null) ?: UUID.randomUUID().toString().also { edit().putString(KEY, it).apply() }
    }

    private companion object {
        const val PREFERENCES = "push-messaging"
        const val KEY = "device-token"
    }
}
