/*
 * Describes for Apollo the profileVisibilityOptions list the fragment reads. Each option has
 * __typename, an id, and a name and description resolved with the locale and zone variables. Four
 * inline fragments key on the concrete option type.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileVisibilityOption

object profileVisibilityOptionsFragmentSelections {
  /**
   * Each of the four type branches selects only __typename, which the parent already selects. They
   * add no data and only mark which concrete option type matched. An option of any other type
   * still returns the common fields.
   */
  private val onPublicVisibilityOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    )

  private val onStandardVisibilityOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    )

  private val onLimitedVisibilityOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    )

  private val onHiddenVisibilityOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    )

  /**
   * __typename is selected so the type conditions below can be tested against each list item; name
   * needs locale, and description needs locale and zone.
   */
  private val profileVisibilityOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).build(),
    CompiledFragment.Builder("PublicVisibilityOption", listOf("PublicVisibilityOption")).selections(onPublicVisibilityOption).build(),
    CompiledFragment.Builder("StandardVisibilityOption", listOf("StandardVisibilityOption")).selections(onStandardVisibilityOption).build(),
    CompiledFragment.Builder("LimitedVisibilityOption", listOf("LimitedVisibilityOption")).selections(onLimitedVisibilityOption).build(),
    CompiledFragment.Builder("HiddenVisibilityOption", listOf("HiddenVisibilityOption")).selections(onHiddenVisibilityOption).build()
    )

  /**
   * Both the list and each option are declared non-null. The field itself takes no arguments; the
   * variables enter only through name and description.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileVisibilityOptions", ProfileVisibilityOption.type.notNull().list().notNull()).selections(profileVisibilityOptions).build()
    )
}
