/*
 * Converts ProfileLocationKind values to and from their raw JSON strings: fromJson reads one
 * string token and maps it through safeValueOf, and toJson writes the value's rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.ProfileLocationKind

object ProfileLocationKind_ResponseAdapter : Adapter<ProfileLocationKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileLocationKind {
    // If the token is a JSON null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return ProfileLocationKind.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileLocationKind,
  ) {
    writer.value(value.rawValue)
  }
}
