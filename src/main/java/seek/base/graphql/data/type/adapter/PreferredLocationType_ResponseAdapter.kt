/*
 * Converts PreferredLocationType between JSON and the enum: fromJson reads the next string and
 * hands it to safeValueOf, and toJson writes the rawValue string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.PreferredLocationType

public object PreferredLocationType_ResponseAdapter : Adapter<PreferredLocationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLocationType {
    // A null from nextString() fails at the !! with a NullPointerException rather than reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return PreferredLocationType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredLocationType,
  ) {
    writer.value(value.rawValue)
  }
}
