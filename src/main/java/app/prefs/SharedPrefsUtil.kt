/*
 * Wraps a SharedPreferences instance with typed getters and writers. Each write goes through the
 * androidx edit helper, which by default applies the change to memory at once and to disk in the
 * background. putObject turns a value into JSON and stores it through putString, which then checks
 * that the key is present.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import network.json.JsonConverter
import org.json.JSONException
import seek.base.common.utils.ErrorLogger

/**
 * Key-value storage wrapping Android's SharedPreferences.
 */
class SharedPrefsUtil(
    internal val preferences: SharedPreferences,
    private val encryptionUtil: EncryptionUtil,
    internal val jsonConverter: JsonConverter
) {
    /**
     * A missing key returns defaultValue, which is 0 unless given.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        preferences.edit {
            putInt(key, value)
        }
    }

    /**
     * The contains check right after edit works because apply updates the in-memory map at once; a
     * key that is still missing is logged as fatal, but no exception is thrown.
     */
    fun putString(key: String, value: String) {
        preferences.edit {
            putString(key, value)
        }

        if (!contains(key)) {
            ErrorLogger.logFatal(
                throwable = java.lang.Exception("Failed to save value for key $key into keystore"),
                detailedMessage = "value: $value"
            )
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit {
            putBoolean(key, value)
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    fun remove(key: String) {
        preferences.edit {
            remove(key)
        }
    }

    /**
     * Serializes with the ObjectTypeToken type; on a JSONException it logs a non-fatal error and
     * writes nothing, so the key keeps any earlier value.
     */
    fun putObject(key: String, value: Any) {
        try {
            val json = jsonConverter.toJson3(value, ObjectTypeToken().type)
            putString(key, json)
        } catch (e: JSONException) {
            ErrorLogger.logNonFatal(e)
        }
    }
}
