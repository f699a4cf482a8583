/*
 * Requests countryCallingCodeOptions twice in one query, once with option common and once with
 * option all, and keeps the two results apart through aliases. Both lists are required and hold
 * required entries with id, countryCallingCode and description. Both requests share the
 * languageCode variable.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.CountryCallingCode
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString

object CountryCallingCodesQuerySelections {
  /**
   * This list is kept separate from allCountryCallingCodeFields even though their fields match, so
   * editing this one changes only the common branch.
   */
  private val commonCountryCallingCodeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("countryCallingCode", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  private val allCountryCallingCodeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("countryCallingCode", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  /**
   * The aliases are needed because both entries name the same field. Without them the two results
   * would collide on one response key, countryCallingCodeOptions.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("countryCallingCodeOptions", CountryCallingCode.type.notNull().list().notNull())
      .alias("commonCountryCallingCodeOptions")
      .arguments(
        listOf(
          CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
          CompiledArgument.Builder("option", "common").build()
        )
      )
      .selections(commonCountryCallingCodeFields)
      .build(),
    CompiledField.Builder("countryCallingCodeOptions", CountryCallingCode.type.notNull().list().notNull())
      .alias("allCountryCallingCodeOptions")
      .arguments(
        listOf(
          CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
          CompiledArgument.Builder("option", "all").build()
        )
      )
      .selections(allCountryCallingCodeFields)
      .build()
  )
}
