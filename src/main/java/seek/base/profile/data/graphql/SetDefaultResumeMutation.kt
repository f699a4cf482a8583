/*
 * Describes the SetDefaultResume mutation for Apollo: one input is written as the $input variable,
 * and the reply is read back into Data. Apollo asks id(), document() and name() when it builds the
 * request, calls serializeVariables to write the body's variables, and parses the reply with
 * adapter(). rootField() gives Apollo's normalized cache the same selection tree to walk. The
 * reply echoes the résumé's id and its isDefault flag.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SetDefaultResumeInput
import seek.base.graphql.data.type.adapter.SetDefaultResumeInput_InputAdapter
import seek.base.profile.data.graphql.adapter.SetDefaultResumeMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.SetDefaultResumeMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.SetDefaultResumeMutationSelections

public data class SetDefaultResumeMutation(
  public val input: SetDefaultResumeInput,
) : Mutation<SetDefaultResumeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo calls this while building the request; the generated variables adapter reads input from
   * this instance and writes it as $input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetDefaultResumeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that Data is read from, and written as, a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = SetDefaultResumeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = SetDefaultResumeMutationSelections.__root)
  .build()

  /**
   * setDefaultResume is null whenever the server sends null for that field.
   */
  public data class Data(
    public val setDefaultResume: SetDefaultResumeMutation.SetDefaultResume?,
  ) : Mutation.Data

  public data class SetDefaultResume(
    public val id: String,
    public val isDefault: Boolean,
  )

  public companion object {
    /**
     * Returned by id() and kept beside OPERATION_DOCUMENT, so a change to one needs a matching
     * change to the other.
     */
    public const val OPERATION_ID: String =
        "472e5a42404969ccf6990722c7076b430826730f772d120a7ef65b098c0d39cf"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation SetDefaultResume($input: SetDefaultResumeInput!) { setDefaultResume(input: $input) { id isDefault } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetDefaultResume(${'$'}input: SetDefaultResumeInput!) { setDefaultResume(input: ${'$'}input) { id isDefault } }"

    public const val OPERATION_NAME: String = "SetDefaultResume"
  }
}
