package metadata

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The recommender's metadata of a job (a JSON object) as a map for tracking; nulls are dropped and
 * a value that is not an object gives an empty map.
 */
fun toSolMetadataMap(solMetadata: JsonElement?): Map<String, Any> =
    (solMetadata as? JsonObject)?.let { toValue(it) as? Map<String, Any> } ?: emptyMap()

private fun toValue(element: JsonElement): Any? = when (element) {
    is JsonNull -> null
    is JsonObject -> element.mapNotNull { (key, value) -> toValue(value)?.let { key to it } }.toMap()
    is JsonArray -> element.mapNotNull { toValue(it) }
    is JsonPrimitive -> if (element.isString) element.content
        else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
}
