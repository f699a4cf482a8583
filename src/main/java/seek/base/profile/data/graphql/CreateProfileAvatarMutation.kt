/*
 * Describes a GraphQL mutation that asks the server to create a profile avatar, with one locale
 * variable. Apollo writes the locale through the variables adapter, sends the document text, and
 * reads the reply through the response adapter into Data. The result is either a success with an
 * avatar id and upload URL, or a failure with an error message.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.CreateProfileAvatarMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.CreateProfileAvatarMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.CreateProfileAvatarMutationSelections

data class CreateProfileAvatarMutation(
  val locale: Any
) : Mutation<CreateProfileAvatarMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateProfileAvatarMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateProfileAvatarMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree under the data field on the Mutation type, so Apollo can
   * walk the response without the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type).selections(CreateProfileAvatarMutationSelections.__root).build()

  data class Data(
    val createProfileAvatar: CreateProfileAvatar?
  ) : Mutation.Data

  /**
   * The document selects __typename plus two inline fragments, so the adapter can tell which of
   * the two nested fields the reply fills.
   */
  data class CreateProfileAvatar(
    val __typename: String,
    val onCreateProfileAvatarSuccess: OnCreateProfileAvatarSuccess?,
    val onCreateProfileAvatarFailure: OnCreateProfileAvatarFailure?
  )

  data class OnCreateProfileAvatarSuccess(
    val avatarId: String,
    val uploadUrl: String
  )

  data class OnCreateProfileAvatarFailure(
    val error: Error
  )

  data class Error(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String = "e52e0852df6f882fc80f92c2c95eb0802e1ac322b98a3bb9e8a3f1cc7c40390f"

    const val OPERATION_NAME: String = "CreateProfileAvatar"

    /**
     * The locale variable only feeds the error message field, so failure text comes back in that
     * locale. Each dollar sign is written as ${'$'} so it stays literal in the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateProfileAvatar(${'$'}locale: Locale!) { createProfileAvatar { __typename ... on CreateProfileAvatarSuccess { avatarId uploadUrl } ... on CreateProfileAvatarFailure { error { message(locale: ${'$'}locale) } } } }"
  }
}
