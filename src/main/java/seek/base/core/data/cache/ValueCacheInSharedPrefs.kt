/*
 * Holds a time provider, a JSON helper, a caller-given key and a class for keeping one value in
 * the app's private preferences.
 */
package seek.base.core.data.cache

import android.content.Context
import app.util.JsonHelper
import seek.base.common.time.TimeProvider
import kotlin.reflect.KClass

class ValueCacheInSharedPrefs<T : Any>(
    private val timeProvider: TimeProvider,
    private val context: Context,
    private val jsonConverter: JsonHelper,
    private val sharedPrefsKey: String,
    private val clazz: KClass<T>
) : ValueCache<T> {

    /**
     * Same file name as SynchronousKeyValueCacheInSharedPrefs, so both share one store.
     */
    private val preferences by lazy {
        context.getSharedPreferences("seek-app-preferences", Context.MODE_PRIVATE)
    }
}
