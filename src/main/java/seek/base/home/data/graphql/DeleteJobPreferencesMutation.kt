package seek.base.home.data.graphql

import com.apollographql.apollo3.api.I_2
import com.apollographql.apollo3.api.M_2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p
import com.apollographql.apollo3.api.y

import seek.base.graphql.data.type.DeleteJobPreferencesInput
import seek.base.graphql.data.type.Mutation
import seek.base.home.data.graphql.adapter.DeleteJobPreferencesMutation_ResponseAdapter
import seek.base.home.data.graphql.adapter.DeleteJobPreferencesMutation_VariablesAdapter
import seek.base.home.data.graphql.selections.DeleteJobPreferencesMutationSelections

data class DeleteJobPreferencesMutation(
  val input: List<DeleteJobPreferencesInput>,
  val locale: Any,
) : I_2<DeleteJobPreferencesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The input list and its elements must be non-null, and locale is required.
   */
  override fun serializeVariables(writer: i0.d_2, customScalarAdapters: y) {
    DeleteJobPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(DeleteJobPreferencesMutation_ResponseAdapter.Data)

  override fun rootField(): p = p.a_2("data", Mutation.type).e(DeleteJobPreferencesMutationSelections.__root).c()

  data class Data(
    val deleteJobPreferences: DeleteJobPreferences?,
  ) : M_2.a_2

  /**
   * The document selects each inline fragment for one concrete type. At most one of the two fields
   * is set, matching __typename, and both stay null for any other type.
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
    const val OPERATION_ID: String = "278d2aba20b3516ab379e4875b46025f629e47bbd61589b809a1f3c2144031e8"

    const val OPERATION_NAME: String = "DeleteJobPreferences"

    /**
     * The ${'$'} escapes put a literal $ into the text so GraphQL variables are not read as Kotlin
     * string templates. The locale variable is used only to localise the failure message.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteJobPreferences(${'$'}input: [DeleteJobPreferencesInput!]!, ${'$'}locale: Locale!) { deleteJobPreferences(input: ${'$'}input) { __typename ... on DeleteJobPreferencesSuccess { __typename } ... on DeleteJobPreferencesFailure { error { message(locale: ${'$'}locale) } } } }"
  }
}
