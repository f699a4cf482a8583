/*
 * Serializes a CurrentLocation2Input as a single orgUnitId field; decoding is not supported and
 * throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.CurrentLocation2Input

public object CurrentLocation2Input_InputAdapter : Adapter<CurrentLocation2Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentLocation2Input =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentLocation2Input,
  ) {
    writer.name("orgUnitId")
    // orgUnitId is not Optional, so the key is written on every call, and NullableIntAdapter
    // writes JSON null when the Int is null, giving "orgUnitId":null.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.orgUnitId)
  }
}
