/*
 * Selects deleteProfileAvatar in the same shape as the create-avatar selections. __typename picks
 * between a success branch and a failure branch, and the failure's error message takes the locale
 * variable.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.DeleteProfileAvatarError
import seek.base.graphql.data.type.DeleteProfileAvatarPayload
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString

object DeleteProfileAvatarMutationSelections {
  /**
   * Unlike the create success branch, avatarId here lacks notNull, so a success response may
   * return it as null.
   */
  private val onDeleteProfileAvatarSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("avatarId", GraphQLID.type).build()
  )

  private val errorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).build()
  )

  private val onDeleteProfileAvatarFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder("error", DeleteProfileAvatarError.type.notNull()).selections(errorFields).build()
  )

  /**
   * __typename must stay in this list, because without it the response could not be matched to
   * DeleteProfileAvatarSuccess or DeleteProfileAvatarFailure.
   */
  private val deleteProfileAvatar: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("DeleteProfileAvatarSuccess", listOf("DeleteProfileAvatarSuccess")).selections(onDeleteProfileAvatarSuccess).build(),
    CompiledFragment.Builder("DeleteProfileAvatarFailure", listOf("DeleteProfileAvatarFailure")).selections(onDeleteProfileAvatarFailure).build()
  )

  /**
   * The payload type is nullable, so the whole deleteProfileAvatar result may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteProfileAvatar", DeleteProfileAvatarPayload.type)
      .selections(deleteProfileAvatar)
      .build()
  )
}
