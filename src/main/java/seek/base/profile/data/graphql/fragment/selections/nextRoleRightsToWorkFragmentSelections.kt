/*
 * Describes a candidate's rights to work. __root selects a required list of required RightToWork
 * items, and __rightsToWork shapes each item. That list nests a required country, an optional type
 * and an optional verified credential, and the credential has its own list of credentialInfo
 * entries. Private lists are named by their path, parent then child, joined by underscores.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CredentialExpiryStatus
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString

public object nextRoleRightsToWorkFragmentSelections {
  /**
   * country is required on each right, so countryCode and name are always expected.
   */
  private val __rightsToWork_country: List<CompiledSelection> = listOf(
    CompiledField.Builder("countryCode", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Applies only when type is present, since the type field on a right is nullable.
   */
  private val __rightsToWork_type: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("formattedDescription", GraphQLString.type.notNull()).build()
  )

  /**
   * values is [String!]!, so an entry such as {name, values: []} is valid but a null inside values
   * is not.
   */
  private val __rightsToWork_credential_credentialInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("values", GraphQLString.type.notNull().list().notNull()).build()
  )

  /**
   * Both URLs and expiryStatus may be null; credentialInfo is required whenever credential exists.
   */
  private val __rightsToWork_credential: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteVerificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("manageVerificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("credentialInfo", ObjectType.Builder("CredentialInfo").build().notNull().list().notNull()).selections(__rightsToWork_credential_credentialInfo).build(),
    CompiledField.Builder("expiryStatus", CredentialExpiryStatus.type).build()
  )

  /**
   * expiryDate is a plain nullable String, not a month-year object, while isExpired is a required
   * Boolean present even when expiryDate is null.
   */
  private val __rightsToWork: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("country", ObjectType.Builder("CountryInformation").build().notNull()).selections(__rightsToWork_country).build(),
    CompiledField.Builder("type", ObjectType.Builder("RightToWorkType").build()).selections(__rightsToWork_type).build(),
    CompiledField.Builder("expiryDate", GraphQLString.type).build(),
    CompiledField.Builder("isExpired", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("verificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("isDeprecated", GraphQLBoolean.type).build(),
    CompiledField.Builder("credential", ObjectType.Builder("VerifiedCredential").build()).selections(__rightsToWork_credential).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rightsToWork", ObjectType.Builder("RightToWork").build().notNull().list().notNull()).selections(__rightsToWork).build()
  )
}
