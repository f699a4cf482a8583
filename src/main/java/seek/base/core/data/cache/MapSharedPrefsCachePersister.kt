/*
 * Supplies JSON conversion for maps with fixed key and value classes to the shared-preferences
 * persister it extends, passing both classes so each side is typed.
 */
package seek.base.core.data.cache

import android.content.Context
import app.util.JsonHelper
import seek.base.common.utils.ErrorLogger
import kotlin.reflect.KClass

class MapSharedPrefsCachePersister<K : Any, V : Any>(
    context: Context,
    private val jsonConverter: JsonHelper,
    private val kClazz: KClass<K>,
    private val vClazz: KClass<V>,
    exceptionHandler: ErrorLogger
) : AbstractSharedPrefsCachePersister<Map<K, V>>(context, exceptionHandler) {

    /**
     * Both types are boxed via javaObjectType, so Int keys or values map to Integer, as generic
     * map entries require.
     */
    override fun deserialize(json: String): Map<K, V>? {
        return jsonConverter.fromJsonMap(
            json = json,
            kType = kClazz.javaObjectType, vType = vClazz.javaObjectType
        )
    }

    override fun serialize(value: Map<K, V>): String? {
        return jsonConverter.toJsonMap(
            data = value,
            kType = kClazz.javaObjectType, vType = vClazz.javaObjectType
        )
    }
}
