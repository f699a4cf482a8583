/*
 * Holds the parsed result of a verifications selection as immutable data classes, one per nested
 * object in the response. The root has an optional verifications object, which holds an optional
 * nudge plus verified, verifiable and pending groups. The verified and verifiable groups are
 * non-null lists of labelled credentials. The pending group is nullable and carries a count per
 * label.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class VerificationsFragment(
  public val verifications: Verifications?,
) : Fragment.Data {
  public data class Verifications(
    public val nudge: Nudge?,
    public val verified: List<Verified>,
    public val verifiable: List<Verifiable>,
    public val pending: List<Pending>?,
  )

  /**
   * __typename names the concrete nudge type; each branch field is null unless the response
   * supplied its fields.
   */
  public data class Nudge(
    public val __typename: String,
    public val onVerifiableCredentialNudge: OnVerifiableCredentialNudge?,
    public val onVerificationsOpenDetailsNudge: OnVerificationsOpenDetailsNudge?,
  )

  public data class OnVerifiableCredentialNudge(
    public val credential: Credential,
  )

  public data class Credential(
    public val label: String,
    public val type: String,
    public val url: String,
  )

  public data class OnVerificationsOpenDetailsNudge(
    public val ref: String,
  )

  public data class Verified(
    public val label: String,
    public val credentials: List<Credential1>,
  )

  /**
   * Differs from Credential by carrying credentialInfo name/values pairs instead of type and url.
   */
  public data class Credential1(
    public val label: String,
    public val credentialInfo: List<CredentialInfo>,
  )

  public data class CredentialInfo(
    public val name: String,
    public val values: List<String>,
  )

  public data class Verifiable(
    public val label: String,
    public val credentials: List<Credential2>,
  )

  public data class Credential2(
    public val label: String,
    public val type: String,
    public val url: String,
  )

  public data class Pending(
    public val label: String,
    public val count: Int,
  )

}
