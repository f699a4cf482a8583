/*
 * Describes the UpdateLanguageProficiency mutation: a typed input is sent as $input, and the
 * viewer's full list of language proficiencies is read back. serializeVariables hands this
 * instance to the generated variables adapter, and adapter() parses the reply into Data.
 * rootField() gives Apollo's normalized cache the same nested selection of viewer,
 * languageProficiencies and name. The reply returns the whole list rather than only the changed
 * entry.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateLanguageProficiencyInput
import seek.base.graphql.data.type.adapter.UpdateLanguageProficiencyInput_InputAdapter
import seek.base.profile.data.graphql.adapter.UpdateLanguageProficiencyMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateLanguageProficiencyMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateLanguageProficiencyMutationSelections

public data class UpdateLanguageProficiencyMutation(
  public val input: UpdateLanguageProficiencyInput,
) : Mutation<UpdateLanguageProficiencyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter writes input from this instance as the $input variable.
    UpdateLanguageProficiencyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateLanguageProficiencyMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree here mirrors the nesting of the data classes below, so the cache can match
   * fields to objects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateLanguageProficiencyMutationSelections.__root)
  .build()

  /**
   * Unlike most top fields in these mutations, updateLanguageProficiency is non-null, so readers
   * need no null check at this level.
   */
  public data class Data(
    public val updateLanguageProficiency: UpdateLanguageProficiencyMutation.UpdateLanguageProficiency,
  ) : Mutation.Data

  /**
   * viewer may still be null, and then no list is available.
   */
  public data class UpdateLanguageProficiency(
    public val viewer: UpdateLanguageProficiencyMutation.Viewer?,
  )

  /**
   * The list and its entries are non-null, but the list can be empty; for example, a viewer with
   * no languages gives an empty list rather than null.
   */
  public data class Viewer(
    public val languageProficiencies: List<UpdateLanguageProficiencyMutation.LanguageProficiency>,
  )

  /**
   * Each entry pairs its id with a Name object, not a plain string.
   */
  public data class LanguageProficiency(
    public val id: String,
    public val name: UpdateLanguageProficiencyMutation.Name,
  )

  /**
   * text is always present, while ontologyId may be null.
   */
  public data class Name(
    public val text: String,
    public val ontologyId: String?,
  )

  public companion object {
    /**
     * Returned by id() and kept beside the document text, so the two must be changed together.
     */
    public const val OPERATION_ID: String =
        "9ee71543976c2712ec08df8ea7d71cc93989086447354f2b6a54e6d990b78af9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdateLanguageProficiency($input: UpdateLanguageProficiencyInput!) { updateLanguageProficiency(input: $input) { viewer { languageProficiencies { id name { text ontologyId } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateLanguageProficiency(${'$'}input: UpdateLanguageProficiencyInput!) { updateLanguageProficiency(input: ${'$'}input) { viewer { languageProficiencies { id name { text ontologyId } } } } }"

    public const val OPERATION_NAME: String = "UpdateLanguageProficiency"
  }
}
