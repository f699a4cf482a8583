/*
 * Describes for Apollo the nullable publicProfile object the fragment reads: its non-null slug, an
 * ID, and a non-null url.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.PublicProfile

object publicProfileFragmentSelections {
  /**
   * Only url takes arguments. It binds locale, platform and zone from the operation's variables by
   * name, so all three must be declared wherever this fragment is used.
   */
  private val publicProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
      CompiledArgument.Builder("platform", CompiledVariable("platform")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).build(),
    CompiledField.Builder("slug", GraphQLID.type.notNull()).build()
    )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("publicProfile", PublicProfile.type).selections(publicProfile).build()
    )
}
