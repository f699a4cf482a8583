package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import i0.d_2
import seek.base.graphql.data.type.Option

object Option_ResponseAdapter : Adapter<Option> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Option {
    // The !! makes a missing value fail here before it reaches safeValueOf.
    val rawValue = reader.x0()!!
    return Option.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Option
  ) {
    // Writes the same raw string that fromJson reads, so values round-trip.
    writer.B0(value.rawValue)
  }
}
