/*
 * Converts a GraphQL enum value between its JSON string form and JobSearchV7AdDisplay: reading
 * passes the string to safeValueOf, and writing emits the value's rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.JobSearchV7AdDisplay

public object JobSearchV7AdDisplay_ResponseAdapter : Adapter<JobSearchV7AdDisplay> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7AdDisplay {
    // A JSON null here makes the !! throw NullPointerException, so the field must hold a string.
    val rawValue = reader.nextString()!!
    return JobSearchV7AdDisplay.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7AdDisplay,
  ) {
    writer.value(value.rawValue)
  }
}
