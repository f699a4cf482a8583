/*
 * Writes the variables of UpdateCareerObjectivesMutation as a single "input" field, whose object
 * comes from UpdateCareerObjectivesInput_InputAdapter.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateCareerObjectivesInput
import seek.base.graphql.data.type.adapter.UpdateCareerObjectivesInput_InputAdapter
import seek.base.profile.data.graphql.UpdateCareerObjectivesMutation

public object UpdateCareerObjectivesMutation_VariablesAdapter : Adapter<UpdateCareerObjectivesMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCareerObjectivesMutation {
    // Variables are never parsed from a response, so this direction always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCareerObjectivesMutation,
  ) {
    // Only the name/value pair is emitted; the caller owns the surrounding object, so this must
    // run between its begin and end calls.
    writer.name("input")
    UpdateCareerObjectivesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
