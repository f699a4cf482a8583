/*
 * Converts JSON to and from objects, lists and maps with a Moshi instance that subclasses supply.
 * The list and map helpers build a parameterized Type and pass it to fromJson2 or toJson2, which
 * ask getMoshi for an adapter for that type on every call. Each failure surfaces as JSONException,
 * including blank input and a null result. TypeToken lets a caller capture a full generic type
 * through an anonymous subclass.
 */
package app.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class JsonHelper {

    fun <T> fromJson2(json: String?, type: Type): T {
        // Null, empty or whitespace-only input fails here, before any adapter is requested.
        if (json.isNullOrBlank()) throw JSONException("Unable to parse a null or empty json string")
        try {
            // The catch below also wraps the JSONException thrown for a null result, so callers
            // see one exception type.
            return getMoshi().adapter<T>(type).fromJson(json)
                ?: throw JSONException("A null object is returned from parsing json string")
        } catch (err: Throwable) {
            throw JSONException("Error parsing json ${err.message} \n ${err.printStackTrace()}")
        }
    }

    fun <T> fromJsonList(json: String?, type: Type): List<T> {
        // For example, type String becomes List<String>, which Moshi needs to pick the element
        // adapter.
        val listType = Types.newParameterizedType(List::class.java, type)
        return fromJson2(json, listType)
    }

    fun <K, V> fromJsonMap(json: String?, kType: Type, vType: Type): Map<K, V> {
        val mapType = Types.newParameterizedType(Map::class.java, kType, vType)
        return fromJson2(json, mapType)
    }

    fun <K, V> toJsonMap(data: Map<K, V>, kType: Type, vType: Type): String {
        val mapType = Types.newParameterizedType(Map::class.java, kType, vType)
        return toJson2(data, mapType)
    }

    fun <T> toJson2(data: T, type: Type, serializeNulls: Boolean = false): String {
        try {
            // With serializeNulls, null properties are written as JSON null instead of being left
            // out.
            return (if (serializeNulls) getMoshi().adapter<T>(type).serializeNulls() else getMoshi().adapter<T>(type))
                .toJson(data)
                ?: throw JSONException("A null object is returned from parsing json string")
        } catch (err: Throwable) {
            throw JSONException("Error parsing json ${err.message} \n ${err.printStackTrace()}")
        }
    }

    fun <T> toJsonList(data: List<T>, type: Type): String {
        val listType = Types.newParameterizedType(List::class.java, type)
        return toJson2(data, listType)
    }

    // Captures the generic argument given by an anonymous subclass
    abstract class TypeToken<T> : Comparable<TypeToken<T>> {

        /**
         * For object : TypeToken<List<Foo>>() {} this resolves to List<Foo>; the subclass must
         * give a concrete type argument for the cast to hold.
         */
        val type: Type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

        /**
         * Every token compares equal to every other.
         */
        override fun compareTo(other: TypeToken<T>) = 0
    }

    abstract fun getMoshi(): Moshi
}
