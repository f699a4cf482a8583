/*
 * Selects the optional profileAvatar object with a non-null id and three nullable image URLs at
 * 128, 256 and 512 sizes. It takes no arguments, so its cache key does not vary with any variable.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileAvatar

object profileAvatarFragmentSelections {
   
  /**
   * Any of the three URLs may be null independently of the others, so callers must handle a
   * missing size.
   */
  private val profileAvatar: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
    .build(),
    CompiledField.Builder("image128Url", GraphQLString.type)
    .build(),
    CompiledField.Builder("image256Url", GraphQLString.type)
    .build(),
    CompiledField.Builder("image512Url", GraphQLString.type)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileAvatar", ProfileAvatar.type)
    .selections(profileAvatar)
    .build()
  )
}
