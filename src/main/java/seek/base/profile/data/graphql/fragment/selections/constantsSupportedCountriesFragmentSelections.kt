/*
 * Describes the supportedCountries selection as a non-null list of non-null CountryInformation
 * items. It takes the object type from CountryInformation.type instead of building one by name.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CountryCodeIso2
import seek.base.graphql.data.type.CountryInformation
import seek.base.graphql.data.type.GraphQLString

object constantsSupportedCountriesFragmentSelections {
  /**
   * countryCode uses the CountryCodeIso2 scalar type rather than a plain string.
   */
  private val supportedCountries: List<CompiledSelection> = listOf(
    CompiledField.Builder("countryCode", CountryCodeIso2.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("supportedCountries", CountryInformation.type.notNull().list().notNull()).selections(supportedCountries).build()
    )
}
