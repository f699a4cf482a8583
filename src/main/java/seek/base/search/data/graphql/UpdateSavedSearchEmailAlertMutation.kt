/*
 * Describes the mutation that subscribes or unsubscribes a saved search's e-mail alert to the
 * Apollo Kotlin runtime. Its single input variable goes through the variables adapter. The reply
 * selects only __typename, so the outcome can only be read from the returned type name. The
 * remaining members wire the constants and adapters into the runtime.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SubscribeApacSavedEmailAlertInput
import seek.base.search.data.graphql.adapter.UpdateSavedSearchEmailAlertMutation_ResponseAdapter
import seek.base.search.data.graphql.adapter.UpdateSavedSearchEmailAlertMutation_VariablesAdapter
import seek.base.search.data.graphql.selections.UpdateSavedSearchEmailAlertMutationSelections

/**
 * Turns the e-mail alert of one of the signed-in candidate's saved searches on or off.
 */
public data class UpdateSavedSearchEmailAlertMutation(
  public val input: SubscribeApacSavedEmailAlertInput,
) : com.apollographql.apollo3.api.Mutation<UpdateSavedSearchEmailAlertMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single required input variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateSavedSearchEmailAlertMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateSavedSearchEmailAlertMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateSavedSearchEmailAlertMutationSelections.__root)
  .build()

  /**
   * subscribeApacSavedEmailAlert may be null, which callers must handle separately from a returned
   * typename.
   */
  public data class Data(
    public val subscribeApacSavedEmailAlert: SubscribeApacSavedEmailAlert?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Only the type name comes back, with no id or message. Callers that tell success from failure
   * must compare this string against the schema's type names.
   */
  public data class SubscribeApacSavedEmailAlert(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2e28cda0eba709e3f06fd4129f930d095407155653d6c95fdbc921c0a78240db"

    /**
     * This text selects nothing but __typename. Reading error details would need fragments here
     * and matching properties in SubscribeApacSavedEmailAlert.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateSavedSearchEmailAlert(${'$'}input: SubscribeApacSavedEmailAlertInput!) { subscribeApacSavedEmailAlert(input: ${'$'}input) { __typename } }"

    public const val OPERATION_NAME: String = "UpdateSavedSearchEmailAlert"
  }
}
