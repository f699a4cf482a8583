/*
 * Holds the rights-to-work records read from a GraphQL response as immutable Kotlin data, one
 * RightsToWork per entry, each with a required Country and an optional Type and Credential.
 * NextRoleRightsToWorkFragmentImpl_ResponseAdapter builds and writes these classes, and its null
 * checks match the nullability declared here.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import seek.base.graphql.data.type.CredentialExpiryStatus

public data class NextRoleRightsToWorkFragment(
  public val rightsToWork: List<RightsToWork>,
) : Fragment.Data {
  /**
   * expiryDate stays a raw String; nothing here parses it.
   */
  public data class RightsToWork(
    public val id: String,
    public val country: Country,
    public val type: Type?,
    public val expiryDate: String?,
    public val isExpired: Boolean,
    public val verificationUrl: String?,
    public val isDeprecated: Boolean?,
    public val credential: Credential?,
  )

  public data class Country(
    public val countryCode: String,
    public val name: String,
  )

  public data class Type(
    public val id: String,
    public val description: String,
    public val formattedDescription: String,
  )

  public data class Credential(
    public val deleteVerificationUrl: String?,
    public val manageVerificationUrl: String?,
    public val credentialInfo: List<CredentialInfo>,
    public val expiryStatus: CredentialExpiryStatus?,
  )

  public data class CredentialInfo(
    public val name: String,
    public val values: List<String>,
  )
}
