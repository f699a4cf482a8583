/*
 * Translates QualificationLevel to and from JSON strings: fromJson reads a string token and
 * resolves it with safeValueOf, and toJson writes rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.QualificationLevel

object QualificationLevel_ResponseAdapter : Adapter<QualificationLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QualificationLevel {
    // A JSON null in this position makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return QualificationLevel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QualificationLevel,
  ) {
    writer.value(value.rawValue)
  }
}
