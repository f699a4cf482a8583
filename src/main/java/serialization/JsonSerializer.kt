package serialization

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Encodes event data to JSON trees; absent optional values are left out.
 */
class JsonSerializer(private val json: Json = Json { explicitNulls = false }) {
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): JsonElement =
        json.encodeToJsonElement(serializer, value)
}
