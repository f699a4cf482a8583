/*
 * Converts the SeekMaxSearchContentType enum to and from its raw JSON string, reading through
 * safeValueOf and writing back rawValue, so both directions use the same text.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxSearchContentType

object SeekMaxSearchContentType_ResponseAdapter : Adapter<SeekMaxSearchContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxSearchContentType {
    // A JSON null makes nextString() return null, and the !! then throws NullPointerException.
    val rawValue = reader.nextString()!!
    return SeekMaxSearchContentType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxSearchContentType) {
    writer.value(value.rawValue)
  }
}
