/*
 * Supplies JSON conversion for one object of a fixed class to the shared-preferences persister it
 * extends, using the helper's fromJson2 and toJson2 with the class's Java type.
 */
package seek.base.core.data.cache

import android.content.Context
import app.util.JsonHelper
import seek.base.common.utils.ErrorLogger
import kotlin.reflect.KClass

class JsonSharedPrefsCachePersister<T : Any>(
    context: Context,
    private val jsonConverter: JsonHelper,
    private val kClazz: KClass<T>,
    exceptionHandler: ErrorLogger
) : AbstractSharedPrefsCachePersister<T>(context, exceptionHandler) {

    override fun deserialize(json: String): T? {
        return jsonConverter.fromJson2(json, kClazz.java)
    }

    override fun serialize(value: T): String? {
        return jsonConverter.toJson2(value, kClazz.java)
    }
}
