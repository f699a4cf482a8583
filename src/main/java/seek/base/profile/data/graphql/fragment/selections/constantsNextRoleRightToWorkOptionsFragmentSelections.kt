/*
 * Describes the right-to-work options grouped by country. Each RightToWorkCountryOptions entry
 * pairs a non-null country with a non-null list of RightToWorkType options. The child lists are
 * declared before the lists that use them.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object constantsNextRoleRightToWorkOptionsFragmentSelections {
  private val __rightToWorkCountryOptions_country: List<CompiledSelection> = listOf(
    CompiledField.Builder("countryCode", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * verificationUrl is the only nullable field in this tree. Every other field here, including
   * formattedDescription, must be present.
   */
  private val __rightToWorkCountryOptions_options: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("formattedDescription", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("verificationUrl", GraphQLString.type).build()
  )

  /**
   * Combines the country and options child lists, so one entry yields a country code, a name and
   * its option list.
   */
  private val __rightToWorkCountryOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("country", ObjectType.Builder("CountryInformation").build().notNull()).selections(__rightToWorkCountryOptions_country).build(),
    CompiledField.Builder("options", ObjectType.Builder("RightToWorkType").build().notNull().list().notNull()).selections(__rightToWorkCountryOptions_options).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rightToWorkCountryOptions", ObjectType.Builder("RightToWorkCountryOptions").build().notNull().list().notNull()).selections(__rightToWorkCountryOptions).build()
  )
}
