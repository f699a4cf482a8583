/*
 * Describes the UpdateLicence mutation, which sends one typed input as $input and reads back only
 * the licence's id. Apollo builds the request from id(), document() and name(), and calls
 * serializeVariables to write input through the generated variables adapter. adapter() parses the
 * reply into Data, and rootField() supplies the same selection tree to Apollo's normalized cache.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateLicenceInput
import seek.base.graphql.data.type.adapter.UpdateLicenceInput_InputAdapter
import seek.base.profile.data.graphql.adapter.UpdateLicenceMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateLicenceMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateLicenceMutationSelections

public data class UpdateLicenceMutation(
  public val input: UpdateLicenceInput,
) : Mutation<UpdateLicenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes input from this instance under the variable name declared in OPERATION_DOCUMENT.
    UpdateLicenceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateLicenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateLicenceMutationSelections.__root)
  .build()

  /**
   * updateLicence is null whenever the server sends null for that field.
   */
  public data class Data(
    public val updateLicence: UpdateLicenceMutation.UpdateLicence?,
  ) : Mutation.Data

  /**
   * id is the only field selected, so any other licence detail has to be fetched separately.
   */
  public data class UpdateLicence(
    public val id: String,
  )

  public companion object {
    /**
     * Returned by id() and kept beside OPERATION_DOCUMENT, so the two must be changed together.
     */
    public const val OPERATION_ID: String =
        "d8f1ef026e9dfaac86d92687814717eaea20f632f4a345462b5b87a6311e72d4"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdateLicence($input: UpdateLicenceInput!) { updateLicence(input: $input) { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateLicence(${'$'}input: UpdateLicenceInput!) { updateLicence(input: ${'$'}input) { id } }"

    public const val OPERATION_NAME: String = "UpdateLicence"
  }
}
