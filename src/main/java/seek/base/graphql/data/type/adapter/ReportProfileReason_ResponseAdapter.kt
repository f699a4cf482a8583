/*
 * Converts ReportProfileReason values to and from JSON strings. Reading hands the string to
 * safeValueOf, and writing emits the value's rawValue unchanged.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.ReportProfileReason

object ReportProfileReason_ResponseAdapter : Adapter<ReportProfileReason> {
  /**
   * The !! makes a JSON null throw a NullPointerException here rather than pass null to
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportProfileReason =
      ReportProfileReason.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportProfileReason,
  ) {
    writer.value(value.rawValue)
  }
}
