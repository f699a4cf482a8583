/*
 * Describes the DeleteLanguageProficiency GraphQL mutation for Apollo. The input is sent as the
 * $deleteLanguageProficiencyInput variable. The response is read through nested types: the
 * payload, its nullable viewer, the viewer's language proficiencies, and each one's name with text
 * and ontologyId. DeleteLanguageRepository runs it without reading this response.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteLanguageProficiencyInput
import seek.base.graphql.data.type.adapter.DeleteLanguageProficiencyInput_InputAdapter
import seek.base.profile.data.graphql.adapter.DeleteLanguageProficiencyMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.DeleteLanguageProficiencyMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.DeleteLanguageProficiencyMutationSelections

/**
 * The property is named after the document's variable, and the variables adapter serializes this
 * instance.
 */
public data class DeleteLanguageProficiencyMutation(
  public val deleteLanguageProficiencyInput: DeleteLanguageProficiencyInput,
) : Mutation<DeleteLanguageProficiencyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteLanguageProficiencyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteLanguageProficiencyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteLanguageProficiencyMutationSelections.__root)
  .build()

  /**
   * The payload itself is non-null, but the viewer inside it may be null, which leaves no list to
   * read.
   */
  public data class Data(
    public val deleteLanguageProficiency: DeleteLanguageProficiencyMutation.DeleteLanguageProficiency,
  ) : Mutation.Data

  public data class DeleteLanguageProficiency(
    public val viewer: DeleteLanguageProficiencyMutation.Viewer?,
  )

  /**
   * The viewer's languageProficiencies as the response returns them; the list itself is non-null.
   */
  public data class Viewer(
    public val languageProficiencies: List<DeleteLanguageProficiencyMutation.LanguageProficiency>,
  )

  public data class LanguageProficiency(
    public val id: String,
    public val name: DeleteLanguageProficiencyMutation.Name,
  )

  /**
   * Text is always present; ontologyId may be null.
   */
  public data class Name(
    public val text: String,
    public val ontologyId: String?,
  )

  public companion object {
    /**
     * Returned by id() and paired with the document below.
     */
    public const val OPERATION_ID: String =
        "400820a36892d834526aafd6ce462851a6f3513ecfdde52c73d20e06020f01ac"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation DeleteLanguageProficiency($deleteLanguageProficiencyInput: DeleteLanguageProficiencyInput!) { deleteLanguageProficiency(input: $deleteLanguageProficiencyInput) { viewer { languageProficiencies { id name { text ontologyId } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteLanguageProficiency(${'$'}deleteLanguageProficiencyInput: DeleteLanguageProficiencyInput!) { deleteLanguageProficiency(input: ${'$'}deleteLanguageProficiencyInput) { viewer { languageProficiencies { id name { text ontologyId } } } } }"

    public const val OPERATION_NAME: String = "DeleteLanguageProficiency"
  }
}
