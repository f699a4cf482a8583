package platform

import android.content.Context
import java.time.Instant
import java.util.UUID
import korlibs.time.DateTime

/**
 * The id of this device for the analytics sender: made once and kept in the app's preferences.
 */
class DeviceIdProvider(context: Context) {

    val id: String = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).run {
        getString(KEY, null) ?: UUID.randomUUID().toString().also { edit().putString(KEY, it).apply() }
    }

    companion object {
        private const val PREFERENCES = "hubble"
        private const val KEY = "device-id"

        /** ISO 8601 in UTC, e.g. "2024-05-01T10:15:30.123Z". */
        fun formatDate(date: DateTime): String = Instant.ofEpochMilli(date.unixMillisLong).toString()
    }
}
