/*
 * Writes the linkout mutation's single variable, jobId, as a JSON string, and refuses to read
 * variables back with an IllegalStateException.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.apply.data.graphql.CreateApplyLinkoutMutation

public object CreateApplyLinkoutMutation_VariablesAdapter : Adapter<CreateApplyLinkoutMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateApplyLinkoutMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateApplyLinkoutMutation,
  ) {
    // StringAdapter takes a non-null String, so jobId is written on every call and never as null.
    writer.name("jobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jobId)
  }
}
