/*
 * Describes the candidate's preferred locations: __root selects preferredLocations2 with two
 * variable-bound arguments, and each required Location2 element is shaped by the private list
 * above it.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CountryCodeIso2
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Location2

object nextRolePreferredLocationFragmentSelections {
  /**
   * isDeprecated is the only nullable field of a location; the other four must be present on every
   * element.
   */
  private val preferredLocations2: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("shortDescription", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("countryCode", CountryCodeIso2.type.notNull()).build(),
    CompiledField.Builder("isDeprecated", GraphQLBoolean.type).build()
    )

  /**
   * languageCode and zone are CompiledVariables, so their values come from the operation's
   * variables when it runs; any operation that spreads this fragment must declare both, and
   * Apollo's cache keys this field by its argument values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("preferredLocations2", Location2.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(preferredLocations2).build()
    )
}
