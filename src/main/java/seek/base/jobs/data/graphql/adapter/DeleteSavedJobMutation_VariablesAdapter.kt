/*
 * Writes the DeleteSavedJobMutation variables as JSON, which here means only jobId as a string.
 * Parsing variables is not supported and throws.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.jobs.data.graphql.DeleteSavedJobMutation

public object DeleteSavedJobMutation_VariablesAdapter : Adapter<DeleteSavedJobMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedJobMutation {
    // Variables are only ever sent to the server, so reaching this method means an adapter was
    // used in the wrong direction.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteSavedJobMutation,
  ) {
    writer.name("jobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jobId)
  }
}
