/*
 * Converts VisibilityLevel values to and from their raw JSON strings, in both directions.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.VisibilityLevel

public object VisibilityLevel_ResponseAdapter : Adapter<VisibilityLevel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisibilityLevel {
    // A null from nextString fails the !! check; otherwise the raw string goes to safeValueOf.
    // toJson writes rawValue back as a bare string without a key.
    val rawValue = reader.nextString()!!
    return VisibilityLevel.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VisibilityLevel,
  ) {
    writer.value(value.rawValue)
  }
}
