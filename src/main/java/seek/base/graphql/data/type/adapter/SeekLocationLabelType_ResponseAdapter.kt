/*
 * Turns a JSON string into a SeekLocationLabelType through safeValueOf and writes the enum back as
 * its rawValue string; the object has no fields, so one instance serves every call.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekLocationLabelType

object SeekLocationLabelType_ResponseAdapter : Adapter<SeekLocationLabelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekLocationLabelType {
    val rawValue = reader.nextString()!!
    return SeekLocationLabelType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SeekLocationLabelType) {
    // Only the rawValue string is written, with no field name, so the caller writes any name
    // before this call.
    writer.value(value.rawValue)
  }
}
