/*
 * Defines a GraphQL mutation that deletes job preferences, sending a list of inputs and a locale
 * as variables. Apollo takes the operation text, name and ID from the companion constants, writes
 * the variables through the variables adapter and parses the reply into Data through the response
 * adapter. The reply is either a success or a failure type, told apart by __typename.
 */
package seek.base.home.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import seek.base.graphql.data.type.DeleteJobPreferencesInput
import seek.base.home.data.graphql.adapter.DeleteJobPreferencesMutation_ResponseAdapter
import seek.base.home.data.graphql.adapter.DeleteJobPreferencesMutation_VariablesAdapter
import seek.base.home.data.graphql.selections.DeleteJobPreferencesMutationSelections

/**
 * The document declares locale as Locale!; the only place it is used is to localize the failure
 * error message.
 */
data class DeleteJobPreferencesMutation(
  val input: List<DeleteJobPreferencesInput>,
  val locale: Any,
) : Mutation<DeleteJobPreferencesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteJobPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteJobPreferencesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type).selections(DeleteJobPreferencesMutationSelections.__root).build()

  data class Data(
    val deleteJobPreferences: DeleteJobPreferences?,
  ) : Mutation.Data

  /**
   * Only the fragment field matching the returned __typename is filled; the other stays null.
   */
  data class DeleteJobPreferences(
    val __typename: String,
    val onDeleteJobPreferencesSuccess: OnDeleteJobPreferencesSuccess?,
    val onDeleteJobPreferencesFailure: OnDeleteJobPreferencesFailure?,
  )

  data class OnDeleteJobPreferencesSuccess(
    val __typename: String,
  )

  data class OnDeleteJobPreferencesFailure(
    val error: Error,
  )

  data class Error(
    val message: String,
  )

  companion object {
    /**
     * Lets a client identify the operation by this fixed ID instead of sending the full document
     * text.
     */
    const val OPERATION_ID: String = "278d2aba20b3516ab379e4875b46025f629e47bbd61589b809a1f3c2144031e8"

    const val OPERATION_NAME: String = "DeleteJobPreferences"

    /**
     * ${'$'} emits a literal dollar sign, so Kotlin does not treat $input or $locale as string
     * templates.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteJobPreferences(${'$'}input: [DeleteJobPreferencesInput!]!, ${'$'}locale: Locale!) { deleteJobPreferences(input: ${'$'}input) { __typename ... on DeleteJobPreferencesSuccess { __typename } ... on DeleteJobPreferencesFailure { error { message(locale: ${'$'}locale) } } } }"
  }
}
