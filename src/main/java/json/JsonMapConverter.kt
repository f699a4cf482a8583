package json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns tracking maps (String keys, values of strings, numbers, booleans, nested maps and lists)
 * into JSON objects for event payloads.
 */
object JsonMapConverter {

    /**
     * Null for a null map. Keys become strings; values of other types are written as their text.
     */
    fun toJsonObject(map: Map<*, *>?): JsonObject? =
        map?.let { JsonObject(it.entries.associate { (key, value) -> key.toString() to toJsonElement(value) }) }

    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> toJsonObject(value) ?: JsonNull
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }
}
