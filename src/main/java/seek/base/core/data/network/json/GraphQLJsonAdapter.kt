/*
 * Converts both ways between Apollo's generic JSON values (maps, lists and primitives from
 * readAny) and kotlinx JsonElement trees, recursing through nested objects and arrays.
 */
package seek.base.core.data.network.json

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Apollo adapter for the JSON scalar: any JSON value, kept as a kotlinx [JsonElement].
 */
@OptIn(ApolloInternal::class)
object GraphQLJsonAdapter : Adapter<JsonElement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JsonElement =
      reader.readAny().toJsonElement()

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JsonElement) {
    writer.writeAny(value.toAny())
  }

  /**
   * Map keys become strings. Any value that is not null, a map, a list, a boolean or a number is
   * written as a JSON string through toString.
   */
  private fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(entries.associate { (k, v) -> k.toString() to v.toJsonElement() })
    is List<*> -> JsonArray(map { it.toJsonElement() })
    is Boolean -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
  }

  /**
   * A string primitive stays a string. Other primitives try boolean, then long, then double: 3
   * becomes Long 3, 3.5 becomes Double 3.5, and a primitive that fits none of these falls back to
   * its content text.
   */
  private fun JsonElement.toAny(): Any? = when (this) {
    is JsonNull -> null
    is JsonObject -> mapValues { it.value.toAny() }
    is JsonArray -> map { it.toAny() }
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
  }
}
