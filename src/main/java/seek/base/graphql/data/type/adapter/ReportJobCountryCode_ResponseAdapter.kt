/*
 * Converts ReportJobCountryCode values to and from JSON strings. Reading passes the string to
 * safeValueOf, and writing emits rawValue. The ReportJobInput adapter also uses it for
 * countryCode.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.ReportJobCountryCode

object ReportJobCountryCode_ResponseAdapter : Adapter<ReportJobCountryCode> {
  /**
   * The !! turns a JSON null into a NullPointerException before safeValueOf is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportJobCountryCode
      = ReportJobCountryCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportJobCountryCode,
  ) {
    writer.value(value.rawValue)
  }
}
