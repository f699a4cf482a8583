package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import i0.d_2
import seek.base.graphql.data.type.OntologyType

object OntologyType_ResponseAdapter : Adapter<OntologyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OntologyType {
    // The !! makes a missing value fail here before it reaches safeValueOf.
    val rawValue = reader.x0()!!
    return OntologyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OntologyType
  ) {
    // Writes the same raw string that fromJson reads, so values round-trip.
    writer.B0(value.rawValue)
  }
}
