/*
 * Describes the UpdateRole mutation to Apollo. The instance holds one UpdateRoleInput. Apollo gets
 * the id, text and name from the companion constants, writes variables through
 * UpdateRoleMutation_VariablesAdapter, and parses the reply through
 * UpdateRoleMutation_ResponseAdapter into Data. Data holds a nullable updateRole object that
 * carries only the id.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateRoleInput
import seek.base.graphql.data.type.adapter.UpdateRoleInput_InputAdapter
import seek.base.profile.data.graphql.adapter.UpdateRoleMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateRoleMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateRoleMutationSelections

public data class UpdateRoleMutation(
  public val input: UpdateRoleInput,
) : Mutation<UpdateRoleMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The getter's ${'$'} produces a literal dollar sign, so the text sent contains $input as a
   * GraphQL variable and not a Kotlin template.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateRoleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() brackets the Data adapter with the JSON object's begin and end, so Data's own code only
   * handles the fields inside.
   */
  override fun adapter(): Adapter<Data> = UpdateRoleMutation_ResponseAdapter.Data.obj()

  /**
   * Root field for Apollo's normalized cache: data of the schema's Mutation type. Its selections
   * come from UpdateRoleMutationSelections and must match the { updateRole { id } } selection in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateRoleMutationSelections.__root)
  .build()

  /**
   * updateRole is nullable, so callers must handle a reply where the server returned no role
   * object.
   */
  public data class Data(
    public val updateRole: UpdateRoleMutation.UpdateRole?,
  ) : Mutation.Data

  public data class UpdateRole(
    public val id: String,
  )

  public companion object {
    /**
     * id() returns this value, and Apollo can send it instead of the document text. It has to keep
     * identifying exactly OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "32e6b02a9881e7843a7399f219195d3edfa4a42a0d107175fdf8370a7102b0cb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdateRole($input: UpdateRoleInput!) { updateRole(input: $input) { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateRole(${'$'}input: UpdateRoleInput!) { updateRole(input: ${'$'}input) { id } }"

    public const val OPERATION_NAME: String = "UpdateRole"
  }
}
