/*
 * Lets Moshi build OptionalJsonAdapter for parameterized Result2 types, using the first type
 * argument. Other types, including a raw Result2, return null so Moshi continues to its next
 * factory.
 */
package network.json

import app.result.Result2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import seek.base.core.data.network.json.OptionalJsonAdapter

class OptionalJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return if (Types.getRawType(type) == Result2::class.java && type is ParameterizedType) {
            val typeArg = type.actualTypeArguments[0]
            OptionalJsonAdapter<Any>(moshi, typeArg)
        } else {
            null
        }
    }
}
