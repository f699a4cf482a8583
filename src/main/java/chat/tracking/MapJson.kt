/*
 * Converts a string-to-string map into a JsonObject, storing each value as a JSON string
 * primitive.
 */
package chat.tracking

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

fun Map<String, String>.toJsonObject(): JsonObject = buildJsonObject {
    forEach { (k, v) -> put(k, JsonPrimitive(v)) }
}
