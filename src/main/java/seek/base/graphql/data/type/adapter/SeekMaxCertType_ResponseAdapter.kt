/*
 * Reads a SeekMaxCertType from the current JSON string token and writes it back as its rawValue,
 * one value per call.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxCertType

object SeekMaxCertType_ResponseAdapter : Adapter<SeekMaxCertType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertType {
    // The non-null assertion means a null from the reader fails with a NullPointerException before
    // safeValueOf runs.
    val rawValue = reader.nextString()!!
    return SeekMaxCertType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxCertType) {
    writer.value(value.rawValue)
  }
}
