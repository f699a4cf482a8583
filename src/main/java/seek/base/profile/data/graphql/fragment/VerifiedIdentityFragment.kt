/*
 * Holds the optional verified-identity profile, whose name and two URLs may each be null.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class VerifiedIdentityFragment(
  public val verifiedIdentityProfile: VerifiedIdentityProfile?,
) : Fragment.Data {
  public data class VerifiedIdentityProfile(
    public val name: String?,
    public val verificationUrl: String?,
    public val manageVerificationUrl: String?,
  )
}
