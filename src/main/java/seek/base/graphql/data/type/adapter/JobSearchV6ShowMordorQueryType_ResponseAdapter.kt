/*
 * Converts a JobSearchV6ShowMordorQueryType to and from its JSON string form. Reading takes a
 * string and resolves it with safeValueOf, and writing emits the value's rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.JobSearchV6ShowMordorQueryType

object JobSearchV6ShowMordorQueryType_ResponseAdapter :
    Adapter<JobSearchV6ShowMordorQueryType> {
  /**
   * The !! throws if reader.nextString() yields null, before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV6ShowMordorQueryType = JobSearchV6ShowMordorQueryType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV6ShowMordorQueryType,
  ) {
    // Only the value is written, as a JSON string, so any key must already have been written by
    // the caller.
    writer.value(value.rawValue)
  }
}
