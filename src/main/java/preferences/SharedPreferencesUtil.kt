/*
 * Reads and writes boolean flags in one private preferences file.
 */
package preferences

import android.content.Context

/**
 * Flags the app keeps in its preferences file.
 */
class SharedPreferencesUtil(context: Context) {
    private val preferences = context.getSharedPreferences("seek-app-preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean = false): Boolean = preferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        // apply saves in the background, and reads made straight after already see the new value.
        preferences.edit().putBoolean(key, value).apply()
    }
}
