/*
 * Converts VirusScanStatus values to and from their raw JSON strings; unlike the input adapters,
 * it works in both directions.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.VirusScanStatus

public object VirusScanStatus_ResponseAdapter : Adapter<VirusScanStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VirusScanStatus {
    // A null from nextString fails the !! check; otherwise the raw string is passed to safeValueOf
    // to pick the value.
    val rawValue = reader.nextString()!!
    return VirusScanStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VirusScanStatus,
  ) {
    writer.value(value.rawValue)
  }
}
