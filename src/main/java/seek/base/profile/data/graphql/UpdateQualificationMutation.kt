/*
 * Describes the UpdateQualification mutation to Apollo. The instance carries the input variable.
 * Apollo asks it for the operation's id, text and name, has
 * UpdateQualificationMutation_VariablesAdapter write that input, and has
 * UpdateQualificationMutation_ResponseAdapter turn the reply into Data. The reply holds one
 * nullable updateQualification object that carries only the id the server sends back.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateQualificationInput
import seek.base.graphql.data.type.adapter.UpdateQualificationInput_InputAdapter
import seek.base.profile.data.graphql.adapter.UpdateQualificationMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateQualificationMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateQualificationMutationSelections

public data class UpdateQualificationMutation(
  public val input: UpdateQualificationInput,
) : Mutation<UpdateQualificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * In the Kotlin literal, ${'$'} yields a plain dollar sign. Without it, $input would be read as
   * a Kotlin string template, and the server would not receive the GraphQL variable reference.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateQualificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the reply's JSON object is opened before its fields are
   * read or written, and closed after.
   */
  override fun adapter(): Adapter<Data> = UpdateQualificationMutation_ResponseAdapter.Data.obj()

  /**
   * Root field used by Apollo's normalized cache: a field named data of the schema's Mutation
   * type. Its selections come from UpdateQualificationMutationSelections and have to match
   * OPERATION_DOCUMENT's { updateQualification { id } }.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateQualificationMutationSelections.__root)
  .build()

  /**
   * updateQualification is nullable, so the parsed reply can hold no object at all when the server
   * returns null for that field.
   */
  public data class Data(
    public val updateQualification: UpdateQualificationMutation.UpdateQualification?,
  ) : Mutation.Data

  public data class UpdateQualification(
    public val id: String,
  )

  public companion object {
    /**
     * id() returns this value, and Apollo can send it in place of the full document, for example
     * with persisted queries. It has to stay paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "84226faecd4033fc0f8c205c01c91d841e12b8ab4b04d58379eb0437b23da0a8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdateQualification($input: UpdateQualificationInput!) { updateQualification(input: $input) { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateQualification(${'$'}input: UpdateQualificationInput!) { updateQualification(input: ${'$'}input) { id } }"

    public const val OPERATION_NAME: String = "UpdateQualification"
  }
}
