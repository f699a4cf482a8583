package seek.base.core.data.cache

import android.content.Context
import seek.base.common.utils.ErrorLogger

/**
 * A [CachePersister] that stores each value as a string in the app's shared preferences; subclasses
 * turn values into strings and back. A value that fails to convert is logged and treated as absent.
 */
abstract class AbstractSharedPrefsCachePersister<T : Any>(
    context: Context,
    private val exceptionHandler: ErrorLogger,
) : CachePersister<T> {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    abstract fun deserialize(json: String): T?

    abstract fun serialize(value: T): String?

    override fun read(key: String): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            deserialize(json)
        } catch (e: Exception) {
            exceptionHandler.logNonFatal(e, "Could not read cached value for $key")
            null
        }
    }

    override fun write(key: String, value: T) {
        val json = try {
            serialize(value)
        } catch (e: Exception) {
            exceptionHandler.logNonFatal(e, "Could not store cached value for $key")
            null
        }
        if (json == null) {
            delete(key)
        } else {
            preferences.edit().putString(key, json).apply()
        }
    }

    override fun delete(key: String) {
        preferences.edit().remove(key).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "seek_cache_persister"
    }
}
