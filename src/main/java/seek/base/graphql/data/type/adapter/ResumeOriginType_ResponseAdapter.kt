/*
 * Converts the ResumeOriginType enum to and from its GraphQL string form. fromJson reads one JSON
 * string and maps it through safeValueOf, and toJson writes the constant's rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResumeOriginType_ResponseAdapter : Adapter<seek.base.graphql.data.type.ResumeOriginType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.graphql.data.type.ResumeOriginType {
    // The `!!` throws if the reader yields null instead of a string, so a JSON null never reaches
    // safeValueOf.
    val __value = reader.nextString()!!
    return seek.base.graphql.data.type.ResumeOriginType.safeValueOf(__value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.graphql.data.type.ResumeOriginType) {
    writer.value(value.rawValue)
  }
}
