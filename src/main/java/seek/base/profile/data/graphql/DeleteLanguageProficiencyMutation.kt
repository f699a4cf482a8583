package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.DeleteLanguageProficiencyMutation_ResponseAdapter
import seek.base.profile.data.graphql.selections.DeleteLanguageProficiencyMutationSelections

public class DeleteLanguageProficiencyMutation() : Mutation<DeleteLanguageProficiencyMutation.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeleteLanguageProficiencyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteLanguageProficiencyMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteLanguageProficiency: DeleteLanguageProficiency,
  ) : Mutation.Data

  public data class DeleteLanguageProficiency(
    public val viewer: Viewer?,
  )

  public data class Viewer(
    public val languageProficiencies: List<LanguageProficiency>,
  )

  public data class LanguageProficiency(
    public val id: String,
    public val name: Name,
  )

  public data class Name(
    public val ontologyId: String?,
    public val text: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "87fa98df05595e951fec96c14786c79fba0d2a9544122fd83672f0105dd5cbd3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation DeleteLanguageProficiency { deleteLanguageProficiency { viewer { languageProficiencies { id name { ontologyId text } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteLanguageProficiency { deleteLanguageProficiency { viewer { languageProficiencies { id name { ontologyId text } } } } }"

    public const val OPERATION_NAME: String = "DeleteLanguageProficiency"
  }
}
