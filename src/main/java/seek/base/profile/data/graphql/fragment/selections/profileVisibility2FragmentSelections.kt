/*
 * Describes for Apollo the single nullable profileVisibility2 object the fragment reads, with its
 * id plus a name and a description that are localised through the operation's variables.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileVisibilityOption

object profileVisibility2FragmentSelections {
  /**
   * name takes only locale, while description takes both locale and zone, so any operation using
   * this fragment must declare both variables.
   */
  private val profileVisibility2: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).build()
    )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileVisibility2", ProfileVisibilityOption.type).selections(profileVisibility2).build()
    )
}
