/*
 * Supplies JSON conversion for lists of a fixed element class to the shared-preferences persister
 * it extends.
 */
package seek.base.core.data.cache

import android.content.Context
import app.util.JsonHelper
import seek.base.common.utils.ErrorLogger
import kotlin.reflect.KClass

class ListSharedPrefsCachePersister<K : Any>(
    context: Context,
    private val jsonConverter: JsonHelper,
    private val kClazz: KClass<K>,
    exceptionHandler: ErrorLogger
) : AbstractSharedPrefsCachePersister<List<K>>(context, exceptionHandler) {

    /**
     * javaObjectType gives the boxed class, so a Kotlin Int element maps to Integer rather than
     * int, as a generic list needs.
     */
    override fun deserialize(json: String): List<K>? {
        return jsonConverter.fromJsonList(json = json, type = kClazz.javaObjectType)
    }

    override fun serialize(value: List<K>): String? {
        return jsonConverter.toJsonList(data = value, type = kClazz.javaObjectType)
    }
}
