/*
 * Queries the status of one avatar, chosen by the avatarId variable, under the viewer field. The
 * result is one of pending, success or failure, told apart by __typename. Success nests a second
 * viewer whose profileAvatar gives id and image128Url. Failure nests an error that again splits on
 * __typename into three error kinds, each with a title and message taking the locale variable.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileAvatar
import seek.base.graphql.data.type.ProfileAvatarStatusError
import seek.base.graphql.data.type.ProfileAvatarStatusResult

object ProfileAvatarStatusQuerySelections {
  /**
   * A pending response carries only a required avatarId.
   */
  private val onProfileAvatarStatusPending: List<CompiledSelection> = listOf(
    CompiledField.Builder("avatarId", GraphQLID.type.notNull()).build()
  )

  /**
   * Only id and image128Url are fetched here, unlike GetProfileAvatarQuerySelections, which also
   * asks for image256Url and image512Url.
   */
  private val profileAvatar: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("image128Url", GraphQLString.type).build()
  )

  private val profileAvatarViewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileAvatar", ProfileAvatar.type).selections(profileAvatar).build()
  )

  /**
   * Success nests its own viewer, so the avatar data arrives within the status response itself.
   */
  private val onProfileAvatarStatusSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type).selections(profileAvatarViewer).build()
  )

  /**
   * The three error lists hold the same fields but are separate values, so a change meant for
   * every error kind must be repeated in each of them. In all three, both title and message take
   * the locale variable.
   */
  private val onProfileAvatarStatusGenericError: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).build(),
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).build()
  )

  private val onProfileAvatarStatusHasVirusError: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).build(),
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).build()
  )

  private val onProfileAvatarStatusModerationFailedError: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).build(),
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build())).build()
  )

  /**
   * A nested __typename is needed at this level too, because the error object has its own concrete
   * type, separate from the outer result.
   */
  private val errorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ProfileAvatarStatusGenericError", listOf("ProfileAvatarStatusGenericError")).selections(onProfileAvatarStatusGenericError).build(),
    CompiledFragment.Builder("ProfileAvatarStatusHasVirusError", listOf("ProfileAvatarStatusHasVirusError")).selections(onProfileAvatarStatusHasVirusError).build(),
    CompiledFragment.Builder("ProfileAvatarStatusModerationFailedError", listOf("ProfileAvatarStatusModerationFailedError")).selections(onProfileAvatarStatusModerationFailedError).build()
  )

  private val onProfileAvatarStatusFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder("error", ProfileAvatarStatusError.type.notNull()).selections(errorFields).build()
  )

  /**
   * If __typename matches none of the three conditions, only __typename is read from the response,
   * so callers must handle a result kind outside these three.
   */
  private val profileAvatarStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ProfileAvatarStatusPending", listOf("ProfileAvatarStatusPending")).selections(onProfileAvatarStatusPending).build(),
    CompiledFragment.Builder("ProfileAvatarStatusSuccess", listOf("ProfileAvatarStatusSuccess")).selections(onProfileAvatarStatusSuccess).build(),
    CompiledFragment.Builder("ProfileAvatarStatusFailure", listOf("ProfileAvatarStatusFailure")).selections(onProfileAvatarStatusFailure).build()
  )

  /**
   * avatarId is an operation variable that the runtime substitutes, so the status for each
   * avatarId value is a distinct field entry keyed by its argument.
   */
  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileAvatarStatus", ProfileAvatarStatusResult.type)
      .arguments(listOf(CompiledArgument.Builder("avatarId", CompiledVariable("avatarId")).build()))
      .selections(profileAvatarStatus)
      .build()
  )

  /**
   * This outer viewer and the one under the success branch are separate selections of Candidate,
   * each with its own fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type).selections(viewer).build()
  )
}
