/*
 * Describes the UpdateSkills mutation to Apollo. The instance carries the UpdateSkillsInput.
 * Apollo takes the id, text and name from the companion constants, writes variables with
 * UpdateSkillsMutation_VariablesAdapter, and reads the reply with
 * UpdateSkillsMutation_ResponseAdapter. The reply nests from Data to UpdateSkills, to a list of
 * Skill, to each Skill's Keyword with its text and optional ontologyId.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateSkillsInput
import seek.base.graphql.data.type.adapter.UpdateSkillsInput_InputAdapter
import seek.base.profile.data.graphql.adapter.UpdateSkillsMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateSkillsMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateSkillsMutationSelections

public data class UpdateSkillsMutation(
  public val input: UpdateSkillsInput,
) : Mutation<UpdateSkillsMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * ${'$'} in the getter's literal becomes a plain dollar sign, keeping $input a GraphQL variable
   * and not a Kotlin template.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateSkillsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() opens and closes the reply's JSON object around the Data adapter's field handling.
   */
  override fun adapter(): Adapter<Data> = UpdateSkillsMutation_ResponseAdapter.Data.obj()

  /**
   * Root field for Apollo's normalized cache: data of the schema's Mutation type.
   * UpdateSkillsMutationSelections has to describe the same skills { keyword { text ontologyId } }
   * tree as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateSkillsMutationSelections.__root)
  .build()

  /**
   * updateSkills is nullable, so the parsed reply may hold no result object at all.
   */
  public data class Data(
    public val updateSkills: UpdateSkillsMutation.UpdateSkills?,
  ) : Mutation.Data

  /**
   * skills is a non-null list. An empty list means the result has no skills, which is different
   * from a null updateSkills.
   */
  public data class UpdateSkills(
    public val skills: List<UpdateSkillsMutation.Skill>,
  )

  public data class Skill(
    public val keyword: UpdateSkillsMutation.Keyword,
  )

  /**
   * text is required while ontologyId may be null, matching the document's { text ontologyId }
   * selection for each keyword.
   */
  public data class Keyword(
    public val text: String,
    public val ontologyId: String?,
  )

  public companion object {
    /**
     * id() returns this value, and Apollo can send it in place of the document text, so it must
     * stay paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "da7fce0f876b600d786fb811a3db344dd5b23cb04ba9fed4eeda95af0b6aa561"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdateSkills($input: UpdateSkillsInput!) { updateSkills(input: $input) { skills { keyword { text ontologyId } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateSkills(${'$'}input: UpdateSkillsInput!) { updateSkills(input: ${'$'}input) { skills { keyword { text ontologyId } } } }"

    public const val OPERATION_NAME: String = "UpdateSkills"
  }
}
