package network.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.CrashReporter

/**
 * Converts a collection of values to a [JsonArray], converting each value via [toJsonElement].
 *
 * ```kotlin
 * val array = listOf("a", "b", "c").toJsonArray()
 * ```
 */
fun Collection<*>.toJsonArray(): JsonArray = JsonArray(map { it.toJsonElement() })

/**
 * Converts an array of values to a [JsonArray], converting each value via [toJsonElement].
 *
 * ```kotlin
 * val array = arrayOf("a", "b", "c").toJsonArray()
 * ```
 */
fun Array<*>.toJsonArray(): JsonArray = JsonArray(map { it.toJsonElement() })

/**
 * Converts any value to a [JsonElement].
 *
 * Supported inputs:
 * - `null` → [JsonNull]
 * - [JsonElement] → returned as-is
 * - [Number] → [JsonPrimitive] (number)
 * - [Boolean] → [JsonPrimitive] (boolean)
 * - [String], [Char], [Enum] → [JsonPrimitive] (string)
 * - [List], [Set] → [JsonArray] (elements via [toJsonArray])
 * - [Array] → [JsonArray]
 * - [Map] → [JsonObject] via [asJsonObject]
 *
 * Any other type is converted via [toString] and logged.
 *
 * ```kotlin
 * val e1 = "Hello".toJsonElement()
 * val e2 = 42.toJsonElement()
 * val e3 = true.toJsonElement()
 * val e4 = listOf(1, 2, 3).toJsonElement()
 * val e5 = mapOf("key" to "value").toJsonElement()
 * ```
 */
fun Any?.toJsonElement(): JsonElement =
    when (this) {
        // JsonElement must be matched before List and Map, because JsonArray is a List and
        // JsonObject is a Map; otherwise they would be rebuilt instead of returned as-is.
        null -> JsonNull
        is JsonElement -> this
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Char -> JsonPrimitive(toString())
        is Enum<*> -> JsonPrimitive(name)
        is List<*> -> toJsonArray()
        is Array<*> -> this.toJsonArray()
        is Set<*> -> toList().toJsonArray()
        is Map<*, *> -> asJsonObject()
        else -> {
            // Unsupported values, including collections that are neither List nor Set, are logged
            // but do not fail; the output is their toString.
            CrashReporter.e(
                "Converting unsupported type ${this::class.simpleName} to String via toString(). Supported types: Number, Boolean, String, Char, Enum, Array, List, Set, Map, JsonElement",
            )
            JsonPrimitive(toString())
        }
    }

/**
 * Converts a map to a [JsonObject] with [toJsonElement] applied to all values.
 *
 * Keys are converted using [toString].
 *
 * ```kotlin
 * val jsonObj = mapOf(
 *     "name" to "Alice",
 *     "age" to 30,
 *     "active" to true,
 *     "tags" to listOf("admin", "user")
 * ).asJsonObject()
 * ```
 */
fun Map<*, *>.asJsonObject(): JsonObject {
    // Keys that share a string form collide and the later entry wins, e.g. 1 and "1" both become
    // "1".
    val normalizedMap: Map<String, Any?> = entries.associate { (key, value) ->
        key.toString() to value
    }
    return normalizedMap.mapValues { (_, value) -> value.toJsonElement() }.let(::JsonObject)
}
