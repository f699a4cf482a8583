/*
 * Describes the mutation that saves market insights preferences: it holds the input, the fixed
 * document, name and id, and the typed result. serializeVariables writes the input through the
 * variables adapter, and adapter() parses the response into Data. The result carries __typename
 * plus one nullable class per fragment: one for the success message and one for the failure with
 * its error.
 */
package seek.base.home.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateMarketInsightsPreferencesInput
import seek.base.home.data.graphql.adapter.UpdateMarketInsightsPreferencesMutation_ResponseAdapter
import seek.base.home.data.graphql.adapter.UpdateMarketInsightsPreferencesMutation_VariablesAdapter
import seek.base.home.data.graphql.selections.UpdateMarketInsightsPreferencesMutationSelections

public data class UpdateMarketInsightsPreferencesMutation(
  public val input: UpdateMarketInsightsPreferencesInput,
) : Mutation<UpdateMarketInsightsPreferencesMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateMarketInsightsPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() reads the braces of the data object around the response adapter's field loop.
   */
  public override fun adapter(): Adapter<Data> = UpdateMarketInsightsPreferencesMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateMarketInsightsPreferencesMutationSelections.__root)
  .build()

  /**
   * updateMarketInsightsPreferences is nullable, so a null result still parses into Data.
   */
  public data class Data(
    public val updateMarketInsightsPreferences: UpdateMarketInsightsPreferences?,
  ) : Mutation.Data

  /**
   * __typename names the concrete result type; the two fragment fields are nullable because the
   * document selects each of them only on its own type.
   */
  public data class UpdateMarketInsightsPreferences(
    public val __typename: String,
    public val onUpdateMarketInsightsPreferencesSuccess: OnUpdateMarketInsightsPreferencesSuccess?,
    public val onUpdateMarketInsightsPreferencesFailure: OnUpdateMarketInsightsPreferencesFailure?,
  )

  public data class OnUpdateMarketInsightsPreferencesSuccess(
    public val message: String,
  )

  public data class OnUpdateMarketInsightsPreferencesFailure(
    public val error: Error,
  )

  /**
   * The document's conflict and validation fragments select only message, which the error already
   * selects, so this class keeps just __typename and message, and the kind of error shows only in
   * __typename.
   */
  public data class Error(
    public val __typename: String,
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e79daadb554d816945b8b74bd34c17d1fe03ed25ba4d4f8dcb123a10254346d3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMarketInsightsPreferences(${'$'}input: UpdateMarketInsightsPreferencesInput!) { updateMarketInsightsPreferences(input: ${'$'}input) { __typename ... on UpdateMarketInsightsPreferencesSuccess { message } ... on UpdateMarketInsightsPreferencesFailure { error { __typename message ... on UpdateMarketInsightsPreferencesConflictError { message } ... on UpdateMarketInsightsPreferencesValidationError { message } } } } }"

    public const val OPERATION_NAME: String = "UpdateMarketInsightsPreferences"
  }
}
