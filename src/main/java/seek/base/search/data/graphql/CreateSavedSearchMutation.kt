/*
 * Describes the create-saved-search mutation to the Apollo Kotlin runtime. The companion constants
 * feed id(), document() and name(). serializeVariables hands this object's input and locale to the
 * variables adapter. adapter() and rootField() tell the runtime how to read the reply into Data.
 * The reply is union-shaped: a __typename plus two nullable fragment fields. The fragment that
 * matches the returned type carries either the new saved search's id or a single error message.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.CreateApacSavedSearchInput
import seek.base.search.data.graphql.adapter.CreateSavedSearchMutation_ResponseAdapter
import seek.base.search.data.graphql.adapter.CreateSavedSearchMutation_VariablesAdapter
import seek.base.search.data.graphql.selections.CreateSavedSearchMutationSelections

/**
 * Saves a search for the signed-in candidate: the id of the new saved search, or the failure's message.
 */
public data class CreateSavedSearchMutation(
  public val input: CreateApacSavedSearchInput,
  public val locale: Any,
) : com.apollographql.apollo3.api.Mutation<CreateSavedSearchMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both input and locale are written, because the document declares both as required. The
   * document declares locale as the custom scalar Locale, so it is held as Any and reaches the
   * adapter together with customScalarAdapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSavedSearchMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateSavedSearchMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the schema's Mutation type, and its selection tree mirrors the fields named in
   * OPERATION_DOCUMENT. The response adapter reads the reply along that tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = CreateSavedSearchMutationSelections.__root)
  .build()

  public data class Data(
    public val createApacSavedSearch: CreateApacSavedSearch,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Only the fragment whose type condition matches __typename can hold data. Callers should test
   * which of the two fields is non-null. A typename that matches neither leaves both null.
   */
  public data class CreateApacSavedSearch(
    public val __typename: String,
    public val onCreateApacSavedSearchSuccess: OnCreateApacSavedSearchSuccess?,
    public val onCreateApacSavedSearchFailure: OnCreateApacSavedSearchFailure?,
  )

  public data class OnCreateApacSavedSearchSuccess(
    public val savedSearch: SavedSearch,
  )

  public data class SavedSearch(
    public val id: String,
  )

  /**
   * The failure holds exactly one Error, not a list. The delete mutation differs here: it returns
   * errors as a list.
   */
  public data class OnCreateApacSavedSearchFailure(
    public val error: Error,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b81b531747bf4a3bd03464ffb8a67531eaff4d682956ae0b6c04a18d05b14cac"

    /**
     * The Kotlin escape ${'$'} produces a literal dollar sign, so the server receives $input and
     * $locale. Only the failure branch uses $locale, as the argument of message. OPERATION_ID is a
     * separate fixed string, so it does not change when this text is edited.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateSavedSearch(${'$'}input: CreateApacSavedSearchInput!, ${'$'}locale: Locale!) { createApacSavedSearch(input: ${'$'}input) { __typename ... on CreateApacSavedSearchSuccess { savedSearch { id } } ... on CreateApacSavedSearchFailure { error { message(locale: ${'$'}locale) } } } }"

    public const val OPERATION_NAME: String = "CreateSavedSearch"
  }
}
