/*
 * Serializes JobSearchAssistQuery variables as two keys: tokens, an array of untyped values, and
 * visitorId, a single untyped value.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import seek.base.search.data.graphql.JobSearchAssistQuery

public object JobSearchAssistQuery_VariablesAdapter : Adapter<JobSearchAssistQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchAssistQuery {
    // Variables are write-only here, so fromJson throws IllegalStateException whatever the input.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchAssistQuery) {
    writer.name("tokens")
    // AnyAdapter.list() emits a JSON array and writes each element according to its runtime type,
    // such as a string, number, map or list.
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.tokens)
    writer.name("visitorId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.visitorId)
  }
}
