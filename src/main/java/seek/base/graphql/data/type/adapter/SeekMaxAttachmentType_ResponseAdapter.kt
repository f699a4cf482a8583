/*
 * Serialises SeekMaxAttachmentType for Apollo as one JSON string value, parsing it with
 * safeValueOf on read and writing rawValue on write.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxAttachmentType

object SeekMaxAttachmentType_ResponseAdapter : Adapter<SeekMaxAttachmentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxAttachmentType {
    // nextString must yield a string here; a null from it throws a NullPointerException because of
    // the !!.
    val rawValue = reader.nextString()!!
    return SeekMaxAttachmentType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxAttachmentType) {
    writer.value(value.rawValue)
  }
}
