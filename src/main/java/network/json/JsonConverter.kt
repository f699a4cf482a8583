/*
 * Converts between JSON strings and objects using a Moshi that subclasses provide. The reified
 * fromJson and toJson create an anonymous JsonTypeToken subclass to capture the full generic type.
 * They then delegate to fromJson3 and toJson3, which request a Moshi adapter for that Type. Any
 * failure is printed and rethrown as JSONException.
 */
package network.json

import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONException

@Deprecated("Json conversion should not be done in the presentation module")
abstract class JsonConverter {

    abstract val moshi: Moshi

    abstract class JsonTypeToken<T> : Comparable<JsonTypeToken<T>> {
        /**
         * Reads the type from the generic superclass, so it only works through a concrete
         * subclass: object : JsonTypeToken<List<String>>() {} yields List<String>.
         */
        val type: Type = (javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[0]
        /**
         * Every token compares equal to every other.
         */
        override fun compareTo(other: JsonTypeToken<T>): Int {
            return 0
        }
    }

    inline fun <reified T> fromJson(json: String?): T = fromJson2<T>(json, object: JsonTypeToken<T>() {})
    inline fun <reified T> fromJson2(json: String?, typeToken: JsonTypeToken<T>): T = fromJson3(json, typeToken.type)
    inline fun <reified T> toJson(data: T ): String = toJson2(data, object: JsonTypeToken<T>() {})
    inline fun <reified T> toJson2(data: T, typeToken: JsonTypeToken<T>): String = toJson3(data, typeToken.type)

    fun <T> fromJson3(json: String?, type : Type):T{
        // Null or blank input is rejected before Moshi is called.
        if (json == null || json.isBlank()) {
            throw JSONException("Unable to parse a null or empty json string")
        }
        try{
            // A literal JSON null also throws here; the catch below then wraps that exception in a
            // new JSONException.
            return moshi.adapter<T>(type).fromJson(json) ?: throw JSONException("A null object is returned from parsing json string")
        }
        catch (e: Throwable){
            e.printStackTrace()
            throw JSONException("Error parsing json ${e.message} \n ${Unit}")
        }
    }

    fun <T> toJson3(data: T?, type: Type): String {
        return try {
            moshi.adapter<T>(type).toJson(data) ?: throw JSONException("A null object is returned from parsing json string")
        }
        catch (e: Throwable){
            e.printStackTrace()
            throw JSONException("Error parsing json ${e.message} \n ${Unit}")
        }
    }
}
