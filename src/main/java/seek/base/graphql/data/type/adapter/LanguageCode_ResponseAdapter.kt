/*
 * Converts the LanguageCode enum to and from its GraphQL string form. Reading hands the next JSON
 * string to safeValueOf, and writing emits the value's rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.LanguageCode

public object LanguageCode_ResponseAdapter : Adapter<LanguageCode> {
  /**
   * If the reader returns null, the !! throws a NullPointerException instead of producing a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageCode =
      LanguageCode.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LanguageCode,
  ) {
    writer.value(value.rawValue)
  }
}
