/*
 * Reads the viewer's profileAvatar: a required id plus the nullable image128Url, image256Url and
 * image512Url fields. Both viewer and profileAvatar are nullable, so a response may stop at either
 * level.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileAvatar

object GetProfileAvatarQuerySelections {
  private val profileAvatar: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("image128Url", GraphQLString.type).build(),
    CompiledField.Builder("image256Url", GraphQLString.type).build(),
    CompiledField.Builder("image512Url", GraphQLString.type).build()
  )

  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileAvatar", ProfileAvatar.type).selections(profileAvatar).build()
  )

  /**
   * Apollo reads this tree from __root down, so viewer is the only top-level field this query
   * selects.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type).selections(viewer).build()
  )
}
