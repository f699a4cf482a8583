/*
 * Adapts the LocationLabelType enum to its GraphQL string representation in both directions, and
 * it is a stateless singleton.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.LocationLabelType

public object LocationLabelType_ResponseAdapter : Adapter<LocationLabelType> {
  /**
   * safeValueOf receives the raw string, but if the reader returns null, the !! throws before
   * safeValueOf is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationLabelType =
      LocationLabelType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationLabelType,
  ) {
    // rawValue is the schema string for the value.
    writer.value(value.rawValue)
  }
}
