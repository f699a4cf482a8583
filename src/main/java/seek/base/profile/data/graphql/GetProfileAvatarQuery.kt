/*
 * Describes a GraphQL query that takes no variables and fetches the signed-in viewer's profile
 * avatar id and three image URLs. The Apollo client reads document(), name() and id() to send the
 * request. It parses the JSON reply through adapter() into the nested Data, Viewer and
 * ProfileAvatar classes, and uses rootField() to walk the selected fields. Every level below Data
 * may come back null, so callers must check viewer, profileAvatar and each URL.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.GetProfileAvatarQuery_ResponseAdapter
import seek.base.profile.data.graphql.selections.GetProfileAvatarQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_VALUE")
class GetProfileAvatarQuery : Query<GetProfileAvatarQuery.Data> {
  data class ProfileAvatar(
    val id: String,
    val image128Url: String?,
    val image256Url: String?,
    val image512Url: String?,
  )

  data class Viewer(
    val profileAvatar: ProfileAvatar?,
  )

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetProfileAvatarQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
      .selections(GetProfileAvatarQuerySelections.__root)
      .build()

  /**
   * With no variables, any two instances ask for the same thing, so equality only checks the
   * class, and hashCode is the same for all of them.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetProfileAvatarQuery::class

  override fun hashCode(): Int = GetProfileAvatarQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "084dc3213cf4e9f3d44d0ad7e8bbecfd228e25dd4fbc83624b528966b3f58807"

    const val OPERATION_NAME: String = "GetProfileAvatar"

    val OPERATION_DOCUMENT: String
      get() = "query GetProfileAvatar { viewer { profileAvatar { id image128Url image256Url image512Url } } }"
  }
}
