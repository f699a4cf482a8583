/*
 * Defines the DeleteProfileAvatar GraphQL mutation for an Apollo Kotlin client. serializeVariables
 * writes the locale variable, and adapter() decodes the reply into the nested Data classes. The
 * result works like a union: __typename names the concrete type, and each inline fragment fills
 * its own wrapper, giving an optional avatarId on success or an error message on failure.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.DeleteProfileAvatarMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.DeleteProfileAvatarMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.DeleteProfileAvatarMutationSelections

data class DeleteProfileAvatarMutation(
  val locale: Any,
) : Mutation<DeleteProfileAvatarMutation.Data> {
  data class Error(
    val message: String,
  )

  data class OnDeleteProfileAvatarSuccess(
    val avatarId: String?,
  )

  data class OnDeleteProfileAvatarFailure(
    val error: seek.base.profile.data.graphql.DeleteProfileAvatarMutation.Error,
  )

  data class DeleteProfileAvatar(
    val __typename: String,
    val onDeleteProfileAvatarSuccess: seek.base.profile.data.graphql.DeleteProfileAvatarMutation.OnDeleteProfileAvatarSuccess?,
    val onDeleteProfileAvatarFailure: seek.base.profile.data.graphql.DeleteProfileAvatarMutation.OnDeleteProfileAvatarFailure?,
  )

  data class Data(
    val deleteProfileAvatar: seek.base.profile.data.graphql.DeleteProfileAvatarMutation.DeleteProfileAvatar?,
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DeleteProfileAvatarMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<seek.base.profile.data.graphql.DeleteProfileAvatarMutation.Data>
      = DeleteProfileAvatarMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  ).selections(DeleteProfileAvatarMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "16cd1a001bcd4a9fdd81b4798a4eff8a143452d6f80ccc24058dd9194407a61e"

    val OPERATION_DOCUMENT: String =
        "mutation DeleteProfileAvatar(${'$'}locale: Locale!) { deleteProfileAvatar { __typename ... on DeleteProfileAvatarSuccess { avatarId } ... on DeleteProfileAvatarFailure { error { message(locale: ${'$'}locale) } } } }"

    const val OPERATION_NAME: String = "DeleteProfileAvatar"
  }
}
