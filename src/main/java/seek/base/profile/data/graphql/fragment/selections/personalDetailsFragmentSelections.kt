/*
 * Describes the selections for an email address, personal details and current location, three
 * sibling fields under one root list. personalDetails takes countryCode and languageCode, while
 * currentLocation2 takes languageCode and zone, so an operation using this tree must supply all
 * three variables. The nested lists are declared before __root, which reads them while it
 * initializes. Only emailAddress and personalDetails are non-null at the root; the location may be
 * absent.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.CountryCallingCode
import seek.base.graphql.data.type.CountryCodeIso2
import seek.base.graphql.data.type.Email
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Location2
import seek.base.graphql.data.type.PersonalDetails

object personalDetailsFragmentSelections {
   
  /**
   * Used for the nullable countryCallingCode, so this object may be null as a whole, but when
   * present all three of its fields are non-null.
   */
  private val countryCallingCode: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
    .build(),
    CompiledField.Builder("countryCallingCode", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Same fields as countryCallingCode but under a non-null parent, so a default code object is
   * always expected even when the chosen one is null.
   */
  private val defaultCountryCallingCode: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
    .build(),
    CompiledField.Builder("countryCallingCode", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
    .build()
  )

  /**
   * First name, last name and phone number are nullable strings, so a partly filled record still
   * parses.
   */
  private val personalDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type)
    .build(),
    CompiledField.Builder("lastName", GraphQLString.type)
    .build(),
    CompiledField.Builder("phoneNumber", GraphQLString.type)
    .build(),
    CompiledField.Builder("countryCallingCode", CountryCallingCode.type)
    .selections(countryCallingCode)
    .build(),
    CompiledField.Builder("defaultCountryCallingCode", CountryCallingCode.type.notNull())
    .selections(defaultCountryCallingCode)
    .build()
  )

  /**
   * isDeprecated is the only nullable field here, and the location object itself is nullable at
   * the root.
   */
  private val currentLocation2: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("description", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("shortDescription", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("countryCode", CountryCodeIso2.type.notNull())
    .build(),
    CompiledField.Builder("kind", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("isDeprecated", GraphQLBoolean.type)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("emailAddress", Email.type.notNull())
    .build(),
    CompiledField.Builder("personalDetails", PersonalDetails.type.notNull())
    .arguments(listOf(
      CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build(),
      CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build()
    ))
    .selections(personalDetails)
    .build(),
    CompiledField.Builder("currentLocation2", Location2.type)
    .arguments(listOf(
      CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    ))
    .selections(currentLocation2)
    .build()
  )
}
