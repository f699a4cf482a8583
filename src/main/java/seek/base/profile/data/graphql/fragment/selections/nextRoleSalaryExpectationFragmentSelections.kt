/*
 * Declares the Apollo compiled selections for salaryPreferences2, a non-null list of non-null
 * salary preferences requested with the countryCode and languageCode variables. Each item carries
 * an id, an optional description and amount, a salary type, a currency code and a nested country
 * object built from the country list. That nested list is declared above its parent because object
 * properties initialize in declaration order.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.CountryCodeIso2
import seek.base.graphql.data.type.CountryInformation
import seek.base.graphql.data.type.CurrencyCodeIso
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SafeInt
import seek.base.graphql.data.type.SalaryPreference2
import seek.base.graphql.data.type.SalaryType2
import seek.base.graphql.data.type.UUID

object nextRoleSalaryExpectationFragmentSelections {
   
  private val country: List<CompiledSelection> = listOf(
    CompiledField.Builder("countryCode", CountryCodeIso2.type.notNull())
    .build(),
    CompiledField.Builder("name", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Description and amount are the only nullable fields, so a preference with no amount still
   * parses. Country is non-null and must always carry both a code and a name.
   */
  private val salaryPreferences2: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull())
    .build(),
    CompiledField.Builder("description", GraphQLString.type)
    .build(),
    CompiledField.Builder("country", CountryInformation.type.notNull())
    .selections(country)
    .build(),
    CompiledField.Builder("amount", SafeInt.type)
    .build(),
    CompiledField.Builder("salaryType", SalaryType2.type.notNull())
    .build(),
    CompiledField.Builder("currencyCode", CurrencyCodeIso.type.notNull())
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("salaryPreferences2", SalaryPreference2.type.notNull().list().notNull())
    .arguments(listOf(
      CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build(),
      CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build()
    ))
    .selections(salaryPreferences2)
    .build()
  )
}
