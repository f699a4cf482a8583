/*
 * Stores strings in the app's private preferences, with a companion long under key plus
 * "-cached-at" recording write time. Writes use blocking commit() so each call reports success;
 * data and timestamp are separate commits.
 */
package seek.base.core.data.cache

import android.annotation.SuppressLint
import android.content.Context
import seek.base.common.time.TimeProvider
import seek.base.common.utils.ErrorLogger

@SuppressLint("ApplySharedPref")
class SynchronousKeyValueCacheInSharedPrefs(
    private val timeProvider: TimeProvider,
    private val context: Context
) : KeyValueCache<String> {

    private val preferences by lazy {
        context.getSharedPreferences("seek-app-preferences", Context.MODE_PRIVATE)
    }

    override fun get(key: String, minTimestamp: Long): String? {
        val lastModifiedSharedPrefsKey = "$key-cached-at"
        // Entries without a stored timestamp count as fresh.
        val lastModified =
            preferences.getLong(lastModifiedSharedPrefsKey, timeProvider.now().millis)

        val data = preferences.getString(key, null)
        // Written at 5000 with minTimestamp 6000 gives null; minTimestamp 0 returns the data.
        if (data != null && lastModified >= minTimestamp) {
            return data
        }

        return null
    }

    @SuppressLint("UseKtx")
    override fun delete(key: String): Boolean {
        return try {
            // && short-circuits, so if removing the data fails the timestamp entry stays.
            preferences.edit().remove(key).commit() && preferences.edit()
                .remove("$key-cached-at").commit()
        } catch (t: Throwable) {
            ErrorLogger.logNonFatal(t)
            false
        }
    }

    @SuppressLint("UseKtx")
    override fun put(key: String, data: String): Boolean {
        try {
            // The timestamp is written only after the data commit succeeds; if that second commit
            // fails the data stays but false is returned.
            if (preferences.edit().putString(key, data).commit()) {
                return preferences.edit().putLong(
                    "$key-cached-at", timeProvider.now().millis
                ).commit()
            }
            return false
        } catch (t: Throwable) {
            ErrorLogger.logNonFatal(t)
            return false
        }
    }
}
