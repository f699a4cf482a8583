/*
 * Converts the AldaRel enum to and from its GraphQL string form: fromJson reads one JSON string
 * and passes it to safeValueOf, and toJson writes the enum's rawValue back.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.AldaRel

object AldaRel_ResponseAdapter : Adapter<AldaRel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRel {
    // The !! turns a null result from the reader into a NullPointerException instead of passing
    // null to safeValueOf.
    val rawValue = reader.nextString()!!
    return AldaRel.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AldaRel) {
    writer.value(value.rawValue)
  }
}
