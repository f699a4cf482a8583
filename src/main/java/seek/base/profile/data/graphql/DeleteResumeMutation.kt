/*
 * Describes the DeleteResume mutation to Apollo. Its one input goes out as the $input variable,
 * and the reply comes back as Data, parsed by the matching response adapter. The id, document and
 * name name the operation for the server. GraphqlClient.run turns a lost connection, GraphQL
 * errors or a reply with no data into a DomainException.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteResumeInput
import seek.base.graphql.data.type.adapter.DeleteResumeInput_InputAdapter
import seek.base.profile.data.graphql.adapter.DeleteResumeMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.DeleteResumeMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.DeleteResumeMutationSelections

public data class DeleteResumeMutation(
  public val input: DeleteResumeInput,
) : Mutation<DeleteResumeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Emits input under the name $input; the document marks it required (DeleteResumeInput!).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteResumeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteResumeMutation_ResponseAdapter.Data.obj()

  /**
   * The selections hang under the root "data" field of the Mutation type and mirror what the
   * document requests: deleteResume and its id.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteResumeMutationSelections.__root)
  .build()

  /**
   * A null deleteResume is not an error to run, since only absent data and reported errors throw;
   * a present one holds just the id.
   */
  public data class Data(
    public val deleteResume: DeleteResumeMutation.DeleteResume?,
  ) : Mutation.Data

  public data class DeleteResume(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6f93faa1e9d417a17d266109fb0fa55c959195e2cb466bc435d51198e2a07137"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation DeleteResume($input: DeleteResumeInput!) { deleteResume(input: $input) { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteResume(${'$'}input: DeleteResumeInput!) { deleteResume(input: ${'$'}input) { id } }"

    public const val OPERATION_NAME: String = "DeleteResume"
  }
}
