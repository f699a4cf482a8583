package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the system lets this app show notifications.
 */
class NotificationsUtil(private val context: Context) {
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
