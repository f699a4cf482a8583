/*
 * Converts the CountryCode enum to and from JSON: reading maps the next string token through
 * safeValueOf, and writing emits rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.CountryCode

object CountryCode_ResponseAdapter : Adapter<CountryCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCode {
    // The !! makes a null token throw a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return CountryCode.safeValueOf(rawValue)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountryCode,
  ) {
    writer.value(value.rawValue)
  }
}
