/*
 * Converts SeekMaxSkillLevel between a JSON string and the enum: the read path passes the string
 * to safeValueOf, and the write path emits rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxSkillLevel

object SeekMaxSkillLevel_ResponseAdapter : Adapter<SeekMaxSkillLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxSkillLevel {
    // A null from the reader is turned into a NullPointerException by the !! rather than reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SeekMaxSkillLevel.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxSkillLevel) {
    writer.value(value.rawValue)
  }
}
