/*
 * Represents one GraphQL query operation for Apollo Kotlin that asks for the status of a profile
 * avatar by its id. The client sends the two constructor properties as variables through the
 * variables adapter. It parses the reply through the response adapter into the nested data classes
 * below. The status and its error are each a choice of types: __typename carries the concrete
 * type, and each nullable on… property matches one inline fragment in OPERATION_DOCUMENT.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import seek.base.profile.data.graphql.adapter.ProfileAvatarStatusQuery_ResponseAdapter
import seek.base.profile.data.graphql.adapter.ProfileAvatarStatusQuery_VariablesAdapter
import seek.base.profile.data.graphql.selections.ProfileAvatarStatusQuerySelections

/**
 * locale is typed Any. It is sent as the $locale variable, which the document passes to every
 * title and message field.
 */
data class ProfileAvatarStatusQuery(
    val avatarId: String,
    val locale: Any,
) : Query<ProfileAvatarStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ProfileAvatarStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = ProfileAvatarStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree from the schema's root Query type using the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
      .selections(ProfileAvatarStatusQuerySelections.__root)
      .build()

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val profileAvatarStatus: ProfileAvatarStatus?,
  )

  /**
   * Check __typename or the non-null fragment property to tell pending, success and failure apart.
   */
  data class ProfileAvatarStatus(
    val __typename: String,
    val onProfileAvatarStatusPending: OnProfileAvatarStatusPending?,
    val onProfileAvatarStatusSuccess: OnProfileAvatarStatusSuccess?,
    val onProfileAvatarStatusFailure: OnProfileAvatarStatusFailure?,
  )

  data class OnProfileAvatarStatusPending(
    val avatarId: String,
  )

  data class OnProfileAvatarStatusSuccess(
    val viewer: Viewer1?,
  )

  /**
   * This is a separate type from Viewer because the nested viewer under a success selects
   * profileAvatar rather than profileAvatarStatus.
   */
  data class Viewer1(
    val profileAvatar: ProfileAvatar?,
  )

  data class ProfileAvatar(
    val id: String,
    val image128Url: String?,
  )

  data class OnProfileAvatarStatusFailure(
    val error: Error,
  )

  /**
   * All three error fragments select the same title and message fields, each localized by $locale.
   */
  data class Error(
    val __typename: String,
    val onProfileAvatarStatusGenericError: OnProfileAvatarStatusGenericError?,
    val onProfileAvatarStatusHasVirusError: OnProfileAvatarStatusHasVirusError?,
    val onProfileAvatarStatusModerationFailedError: OnProfileAvatarStatusModerationFailedError?,
  )

  data class OnProfileAvatarStatusGenericError(
    val title: String,
    val message: String,
  )

  data class OnProfileAvatarStatusHasVirusError(
    val title: String,
    val message: String,
  )

  data class OnProfileAvatarStatusModerationFailedError(
    val title: String,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "65bb2fd9f62c50fa7972ba08da59de656d70108d6114070ed75e545a1d679ae7"

    /**
     * The getter rebuilds the string on each access, and ${'$'} puts a literal dollar sign before
     * each GraphQL variable instead of starting Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProfileAvatarStatus(${'$'}avatarId: ID!, ${'$'}locale: Locale!) { viewer { profileAvatarStatus(avatarId: ${'$'}avatarId) { __typename ... on ProfileAvatarStatusPending { avatarId } ... on ProfileAvatarStatusSuccess { viewer { profileAvatar { id image128Url } } } ... on ProfileAvatarStatusFailure { error { __typename ... on ProfileAvatarStatusGenericError { title(locale: ${'$'}locale) message(locale: ${'$'}locale) } ... on ProfileAvatarStatusHasVirusError { title(locale: ${'$'}locale) message(locale: ${'$'}locale) } ... on ProfileAvatarStatusModerationFailedError { title(locale: ${'$'}locale) message(locale: ${'$'}locale) } } } } } }"

    /**
     * Returned by name(), and matches the operation name written in the document.
     */
    const val OPERATION_NAME: String = "ProfileAvatarStatus"
  }
}
