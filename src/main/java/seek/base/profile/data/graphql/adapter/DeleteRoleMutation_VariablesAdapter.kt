/*
 * Writes the DeleteRole mutation's variables, one input entry whose value is a DeleteRoleInput
 * object; reading them back throws.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteRoleInput
import seek.base.graphql.data.type.adapter.DeleteRoleInput_InputAdapter
import seek.base.profile.data.graphql.DeleteRoleMutation

public object DeleteRoleMutation_VariablesAdapter : Adapter<DeleteRoleMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteRoleMutation {
    // Variables only travel to the server, so this direction is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteRoleMutation,
  ) {
    writer.name("input")
    // obj() nests the DeleteRoleInput fields in their own object after the input name.
    DeleteRoleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
