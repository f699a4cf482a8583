/*
 * Describes the AddQualification GraphQL mutation for Apollo. The instance holds the input, and
 * the companion supplies the id, document and name. Variables are written by the variables
 * adapter, and the response is read into Data by the response adapter. The response asks only for
 * the new qualification's id.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.AddQualificationInput
import seek.base.graphql.data.type.adapter.AddQualificationInput_InputAdapter
import seek.base.profile.data.graphql.adapter.AddQualificationMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.AddQualificationMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.AddQualificationMutationSelections

/**
 * As a data class, its equality and hash follow input, so two mutations with equal inputs are
 * equal.
 */
public data class AddQualificationMutation(
  public val input: AddQualificationInput,
) : Mutation<AddQualificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's input as the $input variable named in the document.
    AddQualificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddQualificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = AddQualificationMutationSelections.__root)
  .build()

  /**
   * addQualification is nullable, so a response can arrive without the id.
   */
  public data class Data(
    public val addQualification: AddQualificationMutation.AddQualification?,
  ) : Mutation.Data

  public data class AddQualification(
    public val id: String,
  )

  public companion object {
    /**
     * Returned by id(); a fixed string for this document.
     */
    public const val OPERATION_ID: String =
        "f48daf37edc8add4a8872add5395f908cf262371b5b5d7bfb3bb5070f9f49954"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation AddQualification($input: AddQualificationInput!) { addQualification(input: $input) { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AddQualification(${'$'}input: AddQualificationInput!) { addQualification(input: ${'$'}input) { id } }"

    public const val OPERATION_NAME: String = "AddQualification"
  }
}
