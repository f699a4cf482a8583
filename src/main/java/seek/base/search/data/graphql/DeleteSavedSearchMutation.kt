/*
 * Describes the delete-saved-search mutation to the Apollo Kotlin runtime. Constants give the id,
 * document and name, and serializeVariables passes input and locale to the variables adapter. The
 * response adapter fills Data from a union-shaped reply: a __typename plus two nullable fragment
 * fields. On success the deleted search's id comes back directly, with no nested object. On
 * failure a list of error messages comes back, each requested in the given locale.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteApacSavedSearchInput
import seek.base.search.data.graphql.adapter.DeleteSavedSearchMutation_ResponseAdapter
import seek.base.search.data.graphql.adapter.DeleteSavedSearchMutation_VariablesAdapter
import seek.base.search.data.graphql.selections.DeleteSavedSearchMutationSelections

/**
 * Deletes one of the signed-in candidate's saved searches: its id, or the failure's messages.
 */
public data class DeleteSavedSearchMutation(
  public val input: DeleteApacSavedSearchInput,
  public val locale: Any,
) : com.apollographql.apollo3.api.Mutation<DeleteSavedSearchMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes input and locale as the document's two required variables. locale is the custom scalar
   * Locale, held as Any and written together with customScalarAdapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteSavedSearchMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteSavedSearchMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteSavedSearchMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteApacSavedSearch: DeleteApacSavedSearch,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Only the fragment matching __typename carries data, so check which field is non-null. A
   * typename that matches neither fragment leaves both null.
   */
  public data class DeleteApacSavedSearch(
    public val __typename: String,
    public val onDeleteApacSavedSearchSuccess: OnDeleteApacSavedSearchSuccess?,
    public val onDeleteApacSavedSearchFailure: OnDeleteApacSavedSearchFailure?,
  )

  public data class OnDeleteApacSavedSearchSuccess(
    public val id: String,
  )

  /**
   * errors is a non-null list that may still be empty, so showing its first message needs a guard.
   * An example is errors.firstOrNull()?.message.
   */
  public data class OnDeleteApacSavedSearchFailure(
    public val errors: List<Error>,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5367761a6e448db53c8368f93da8f276185db4913449d607da559298abde9877"

    /**
     * The literal dollar sign comes from the ${'$'} escape. $locale is used only as the argument
     * of message inside the failure branch. Editing this text does not change the fixed
     * OPERATION_ID.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteSavedSearch(${'$'}input: DeleteApacSavedSearchInput!, ${'$'}locale: Locale!) { deleteApacSavedSearch(input: ${'$'}input) { __typename ... on DeleteApacSavedSearchSuccess { id } ... on DeleteApacSavedSearchFailure { errors { message(locale: ${'$'}locale) } } } }"

    public const val OPERATION_NAME: String = "DeleteSavedSearch"
  }
}
