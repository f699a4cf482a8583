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
 * A solMetadata JSON object as a plain map for tracking; null, JSON null or a non-object gives an
 * empty map, and JSON nulls inside are left out.
 */
fun JsonElement?.solMetadataMap(): Map<String, Any> =
    (this as? JsonObject)?.mapNotNull { (key, value) -> value.toPlain()?.let { key to it } }?.toMap().orEmpty()

private fun JsonElement.toPlain(): Any? = when (this) {
    is JsonNull -> null
    is JsonObject -> solMetadataMap()
    is JsonArray -> mapNotNull { it.toPlain() }
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
}
