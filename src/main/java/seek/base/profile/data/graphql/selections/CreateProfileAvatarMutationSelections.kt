/*
 * Describes the createProfileAvatar mutation result, a nullable payload that is either a success
 * or a failure. A success carries a required avatarId and uploadUrl, and a failure carries an
 * error with a message. __typename is selected beside the two type conditions so the runtime can
 * tell which branch the response holds.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.CreateProfileAvatarError
import seek.base.graphql.data.type.CreateProfileAvatarPayload
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString

object CreateProfileAvatarMutationSelections {
  private val onCreateProfileAvatarSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("avatarId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("uploadUrl", GraphQLString.type.notNull()).build()
  )

  /**
   * The message takes the locale variable as an argument, so any operation using these selections
   * must supply locale.
   */
  private val errorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).build()
  )

  private val onCreateProfileAvatarFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder("error", CreateProfileAvatarError.type.notNull()).selections(errorFields).build()
  )

  /**
   * Each CompiledFragment applies its selections only when __typename matches one of its listed
   * possible types, and here each lists a single type.
   */
  private val createProfileAvatar: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CreateProfileAvatarSuccess", listOf("CreateProfileAvatarSuccess")).selections(onCreateProfileAvatarSuccess).build(),
    CompiledFragment.Builder("CreateProfileAvatarFailure", listOf("CreateProfileAvatarFailure")).selections(onCreateProfileAvatarFailure).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createProfileAvatar", CreateProfileAvatarPayload.type)
      .selections(createProfileAvatar)
      .build()
  )
}
