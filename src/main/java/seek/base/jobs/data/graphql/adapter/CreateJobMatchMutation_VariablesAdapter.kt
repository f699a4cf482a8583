/*
 * Writes the CreateJobMatchMutation variables as JSON: one input field, whose contents are
 * produced by the input-object adapter. Reading variables back throws an exception.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.CreateCandidateJobMatchRequestInput_InputAdapter
import seek.base.jobs.data.graphql.CreateJobMatchMutation

public object CreateJobMatchMutation_VariablesAdapter : Adapter<CreateJobMatchMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateJobMatchMutation {
    // Variables only travel from client to server, so any attempt to parse them is treated as a
    // programming error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateJobMatchMutation,
  ) {
    // The name has to be written before its value; obj() makes the adapter open and close a JSON
    // object around the input's fields.
    writer.name("input")
    CreateCandidateJobMatchRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
