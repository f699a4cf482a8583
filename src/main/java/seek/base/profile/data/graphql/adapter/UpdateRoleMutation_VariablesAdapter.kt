/*
 * Writes the variables of UpdateRoleMutation as a single input field encoded by the typed
 * UpdateRoleInput adapter. Reading variables back is not supported.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateRoleInput
import seek.base.graphql.data.type.adapter.UpdateRoleInput_InputAdapter
import seek.base.profile.data.graphql.UpdateRoleMutation

public object UpdateRoleMutation_VariablesAdapter : Adapter<UpdateRoleMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRoleMutation {
    // Every call throws IllegalStateException, so this adapter must only be used to write
    // variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateRoleMutation,
  ) {
    writer.name("input")
    // obj() wraps UpdateRoleInput_InputAdapter so that input is written as a nested JSON object
    // under the name given above.
    UpdateRoleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
