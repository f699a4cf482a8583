/*
 * Describes the DeleteRole mutation to Apollo. The input goes to the server as $input through the
 * variables adapter, and the answer becomes Data through the response adapter. The id, document
 * and name mark which operation is sent. When run through GraphqlClient.run, network loss, GraphQL
 * errors or an empty reply surface as a DomainException rather than as Data.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteRoleInput
import seek.base.graphql.data.type.adapter.DeleteRoleInput_InputAdapter
import seek.base.profile.data.graphql.adapter.DeleteRoleMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.DeleteRoleMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.DeleteRoleMutationSelections

public data class DeleteRoleMutation(
  public val input: DeleteRoleInput,
) : Mutation<DeleteRoleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Sends input as the required $input variable (DeleteRoleInput!) of the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteRoleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteRoleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteRoleMutationSelections.__root)
  .build()

  /**
   * deleteRole can be null even after a successful run; when set, it holds only the removed role's
   * id.
   */
  public data class Data(
    public val deleteRole: DeleteRoleMutation.DeleteRole?,
  ) : Mutation.Data

  public data class DeleteRole(
    public val id: String,
  )

  public companion object {
    /**
     * OPERATION_ID stays an opaque key; id() returns it beside the document.
     */
    public const val OPERATION_ID: String =
        "712e0febcaefb1a26d98920136e77d00b653ac697f44111355a782a58e9bdd47"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation DeleteRole($input: DeleteRoleInput!) { deleteRole(input: $input) { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteRole(${'$'}input: DeleteRoleInput!) { deleteRole(input: ${'$'}input) { id } }"

    public const val OPERATION_NAME: String = "DeleteRole"
  }
}
