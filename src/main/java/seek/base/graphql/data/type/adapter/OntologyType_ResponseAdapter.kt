/*
 * Converts the OntologyType enum to and from JSON. On read it takes a string token and maps it
 * through safeValueOf; on write it emits the value's rawValue string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.OntologyType

object OntologyType_ResponseAdapter : Adapter<OntologyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OntologyType {
    // The !! throws if the reader returns null here. What safeValueOf returns for an unrecognised
    // string depends on OntologyType.
    val rawValue = reader.nextString()!!
    return OntologyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OntologyType
  ) {
    writer.value(value.rawValue)
  }
}
