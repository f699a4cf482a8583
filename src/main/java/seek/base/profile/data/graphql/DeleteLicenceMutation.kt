/*
 * Describes the DeleteLicence mutation to Apollo. The constructor's input is written out as the
 * single $input variable, and the reply is read back into Data through the response adapter. The
 * id, document and name tell the server which operation this is. Given to GraphqlClient.run, it
 * returns Data, or throws a DomainException when the network fails, the server sends GraphQL
 * errors or the reply has no data.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteLicenceInput
import seek.base.graphql.data.type.adapter.DeleteLicenceInput_InputAdapter
import seek.base.profile.data.graphql.adapter.DeleteLicenceMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.DeleteLicenceMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.DeleteLicenceMutationSelections

public data class DeleteLicenceMutation(
  public val input: DeleteLicenceInput,
) : Mutation<DeleteLicenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes input as the $input variable, which the document declares non-null
   * (DeleteLicenceInput!), so input has no null form here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteLicenceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteLicenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteLicenceMutationSelections.__root)
  .build()

  /**
   * deleteLicence is nullable, so run can still return Data holding a null deleteLicence; when
   * present, it carries only the deleted licence's id.
   */
  public data class Data(
    public val deleteLicence: DeleteLicenceMutation.DeleteLicence?,
  ) : Mutation.Data

  public data class DeleteLicence(
    public val id: String,
  )

  /**
   * In the document getter, ${'$'} puts a literal dollar sign into the string, so $input reaches
   * the server as written instead of being read as a Kotlin template.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "5e52474f09341d2d3012333de038dbcfcfb7eb13b17f9ee1f64a03a42e1cd031"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation DeleteLicence($input: DeleteLicenceInput!) { deleteLicence(input: $input) { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteLicence(${'$'}input: DeleteLicenceInput!) { deleteLicence(input: ${'$'}input) { id } }"

    public const val OPERATION_NAME: String = "DeleteLicence"
  }
}
