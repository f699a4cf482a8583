/*
 * Holds the compiled selections of an operation that runs three mutations in one request:
 * updatePersonalDetails, updateCurrentLocation2 and changeEmailAddress sit side by side in __root,
 * each with its own nested list. Each root result is nullable, so a null from one of them still
 * leaves the other two readable.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object UpdatePersonalDetails2MutationSelections {
  private val __updatePersonalDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build()
  )

  /**
   * The location id is a GraphQLInt, unlike the GraphQLID ids in the other mutations, so it is
   * read as a number.
   */
  private val __updateCurrentLocation2: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
  )

  private val __changeEmailAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder("emailAddress", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updatePersonalDetails", ObjectType.Builder("PersonalDetails").build()).selections(__updatePersonalDetails).build(),
    CompiledField.Builder("updateCurrentLocation2", ObjectType.Builder("Location2").build()).selections(__updateCurrentLocation2).build(),
    CompiledField.Builder("changeEmailAddress", ObjectType.Builder("ChangeEmailAddressPayload").build()).selections(__changeEmailAddress).build()
  )
}
