package app.channel

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification settings on this device: whether the system lets it show notifications,
 * and its notification channels (by id: their place among the app's channels, their settings).
 */
class NotificationChannelSource(context: Context) : ChannelSource {

    private val notificationManager = NotificationManagerCompat.from(context)

    override fun getChannelIndex(channelId: String): Int =
        notificationManager.notificationChannelsCompat.indexOfFirst { it.id == channelId }

    override fun isEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    override fun getChannelSettings(channelIds: List<String>): List<Map<String, Int?>> =
        channelIds.map { channelId ->
            val channel = notificationManager.getNotificationChannelCompat(channelId)
            mapOf("importance" to channel?.importance, "lockscreenVisibility" to channel?.lockscreenVisibility)
        }
}
