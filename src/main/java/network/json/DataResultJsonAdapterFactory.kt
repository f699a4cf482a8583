/*
 * Lets Moshi build DataResultJsonAdapter for parameterized DataResult types, using the first type
 * argument. Any other type, including a raw DataResult, returns null so Moshi tries its next
 * factory.
 */
package network.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import seek.base.core.data.DataResult
import seek.base.core.data.network.json.DataResultJsonAdapter

class DataResultJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return if (Types.getRawType(type) == DataResult::class.java && type is ParameterizedType) {
            val typeArg = type.actualTypeArguments[0]
            DataResultJsonAdapter<Any>(moshi, typeArg)
        } else {
            null
        }
    }
}
